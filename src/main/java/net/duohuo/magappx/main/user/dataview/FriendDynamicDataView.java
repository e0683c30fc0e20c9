/*
 * Inflates the post row once and binds a FriendDynamicBean into it on each bind. The click
 * listener is set once but reads getData() at tap time, so a reused row opens the post it is
 * currently showing.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * A post of a timeline (the post square sets its "type" newPost): author, time, text and its
 * circle (and topic); a tap opens the post.
 */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

    public FriendDynamicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.new_post_square_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData() is the bean most recently bound, not the one bound when the listener
                // was made.
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        // A null user shows an empty name and passes a null head. A nonempty title is shown
        // instead of the content. A topic is appended to the circle name, so circle "A" with topic
        // "B" shows "A #B#".
        View root = getRootView();
        ((FrescoImageView) root.findViewById(R.id.head)).loadView(data.getUser() == null ? null : data.getUser().getString("head"), R.color.image_def, true);
        ((TextView) root.findViewById(R.id.name)).setText(data.getUser() == null ? "" : data.getUser().getString("name"));
        ((TextView) root.findViewById(R.id.time)).setText(data.getTime());
        ((TextView) root.findViewById(R.id.content)).setText(TextFaceUtil.parseFaceLink(TextUtils.isEmpty(data.getTitle()) ? data.getContent() : data.getTitle()));
        ((TextView) root.findViewById(R.id.circle_name)).setText(TextUtils.isEmpty(data.getTopic_name())
                ? data.getCircle_name() : data.getCircle_name() + " #" + data.getTopic_name() + "#");
    }
}
