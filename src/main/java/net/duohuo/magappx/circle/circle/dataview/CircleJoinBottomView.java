package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;

/** The join bar of a circle or forum: whether the user has joined it. */
public class CircleJoinBottomView extends DataView<JoinInfo> {
    TextView joinV;

    public CircleJoinBottomView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
        joinV = (TextView) getRootView();
    }

    /** The bar that the screen's own view holds (R.id.join). */
    public CircleJoinBottomView(Context context, View root) {
        super(context);
        setView(root);
        joinV = (TextView) root.findViewById(R.id.join);
    }

    @Override
    public void bindView(JoinInfo data) {
        joinV.setText(data.joined ? "已加入" : "加入");
    }
}
