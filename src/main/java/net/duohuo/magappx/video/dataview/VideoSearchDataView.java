/*
 * Renders one VideoSearchItem row from the item_video_search layout. The constructor finds the
 * three views once and sets a click listener that reads the link through getData() when tapped,
 * not at construction. bindView only fills in the cover, title and duration.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoSearchItem;

/** A video of the search results: cover, title and length; a tap opens the video's page. */
public class VideoSearchDataView extends DataView<VideoSearchItem> {
    final FrescoImageView picV;
    final TextView titleV;
    final TextView durationV;

    public VideoSearchDataView(Context context) {
        super(context);
        // Inflated with no parent, so the root's layout params come from whatever adds it.
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_search, null));
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        titleV = (TextView) getRootView().findViewById(R.id.title);
        durationV = (TextView) getRootView().findViewById(R.id.duration);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(VideoSearchItem data) {
        picV.loadView(data.getCover_pic_url(), R.color.image_def);
        titleV.setText(data.getTitle());
        // Duration is text taken from the item and shown as given.
        durationV.setText(data.getDuration());
    }
}
