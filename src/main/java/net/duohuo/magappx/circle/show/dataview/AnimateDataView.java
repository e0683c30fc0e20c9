/*
 * Binds one AnimateItem into show_animate_item. bindView writes the rank, head, name and count.
 * The click listener is set once in the constructor and reads getData() at tap time, so it opens
 * the user of whatever item the row holds then.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;

/** A row of a topic's active-user ranking: place, head, name and posts under the topic; a tap opens the user. */
public class AnimateDataView extends DataView<AnimateItem> {

    public AnimateDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_animate_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read when tapped, so a reused row opens its current item's user.
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUser_id()).go();
            }
        });
    }

    /**
     * The count gets the posts label appended, so count 12 shows "12条动态".
     */
    @Override
    public void bindView(AnimateItem data) {
        ((TextView) getRootView().findViewById(R.id.rank)).setText(String.valueOf(data.getRank()));
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadView(data.getHead(), R.color.image_def, true);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName());
        ((TextView) getRootView().findViewById(R.id.count)).setText(data.getCount() + "条动态");
    }
}
