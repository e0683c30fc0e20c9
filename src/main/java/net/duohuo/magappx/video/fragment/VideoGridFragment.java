/*
 * Builds the video home list. It inflates a MagListView and puts the tools view above the rows as
 * a header. It then pages videoHome through a DataPageAdapter that maps each VideoGridHomeItem to
 * a VideoGridDataView. next requests the first page as soon as the view is made.
 */
package net.duohuo.magappx.video.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/** The video home (videoHome): the tools (search, history, record) over one block per album. */
public class VideoGridFragment extends Fragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        // Added before setAdapter, the order that older ListView versions require for header
        // views.
        listView.addHeaderView(new VideoToolsDataView(getActivity()).getRootView());
        adapter = new DataPageAdapter(getActivity(), API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        listView.setAdapter(adapter);
        adapter.next();
        return listView;
    }
}
