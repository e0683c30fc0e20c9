/*
 * Binds a ThreadInfoModel into a view the caller already holds, writing only the forum name into
 * R.id.thread_title on each bind.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;

/** The top of a forum's detail, inside the screen's own view: the forum's name. */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
    int type;
    Share share;
    TextView titleV;

    public ThreadInfoTopView(Context context, View root, int type, Share share) {
        super(context);
        this.type = type;
        this.share = share;
        setView(root);
        // Looked up once here; every bind writes into this same TextView.
        titleV = (TextView) root.findViewById(R.id.thread_title);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        titleV.setText(data.getName());
    }
}
