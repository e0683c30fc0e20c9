package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.VideoSearchItem;

/** A video of the search results. */
public class VideoSearchDataView extends DataView<VideoSearchItem> {

    public VideoSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(VideoSearchItem data) {
        ((TextView) getRootView()).setText(data.getTitle());
    }
}
