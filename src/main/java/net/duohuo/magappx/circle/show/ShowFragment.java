/*
 * Builds one page of a circle's show list. newInstance packs circle_id and type into the
 * arguments, and onCreateView reads them back, inflates a MagListView and attaches a
 * DataPageAdapter whose rows are ShowJigsawViewHolder. The adapter reads API.Show.contentHot for
 * type "hot" and API.Show.contentNew for anything else. refresh and scrollToTop use the adapter
 * and list made there, so they need onCreateView to have run first.
 */
package net.duohuo.magappx.circle.show;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowJigsawViewHolder;
import net.duohuo.magappx.common.view.MagListView;

/**
 * One list of a circle's shows (scheme fragment "showList"): arguments circle_id (or circleId) and
 * type, "hot" for the most applauded first, else the newest first. Its rows are ShowJigsawViewHolder.
 */
public class ShowFragment extends Fragment {
    MagListView listView;
    DataPageAdapter adapter;

    public static ShowFragment newInstance(String circleId, String type) {
        ShowFragment fragment = new ShowFragment();
        Bundle args = new Bundle();
        args.putString("circle_id", circleId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments an empty Bundle stands in, so circleId and type are null and the new
        // list is used.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // circle_id wins; circleId is read only when circle_id is absent or null.
        String circleId = args.getString("circle_id", args.getString("circleId"));
        listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        adapter = new DataPageAdapter(getActivity(), "hot".equals(args.getString("type")) ? API.Show.contentHot : API.Show.contentNew,
                JSONObject.class, ShowJigsawViewHolder.class);
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        adapter.next();
        return listView;
    }

    public MagListView getListView() {
        return listView;
    }

    public void refresh() {
        adapter.refresh();
    }

    public void scrollToTop() {
        listView.setSelection(0);
    }
}
