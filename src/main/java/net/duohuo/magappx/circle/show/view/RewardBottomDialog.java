package net.duohuo.magappx.circle.show.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.show.model.RewardTypes;

/**
 * The reward picker at the bottom of a post: each kind of reward with its amounts. Paying is not
 * part of this app's build, so choosing an amount only says so.
 */
public class RewardBottomDialog extends Dialog {

    public RewardBottomDialog(final Context context, List<RewardTypes> rewardTypes) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = IUtil.dip2px(context, 12);
        box.setPadding(pad, pad, pad, pad);
        for (RewardTypes type : rewardTypes) {
            TextView nameV = new TextView(context);
            nameV.setText(type.getName());
            box.addView(nameV);
            LinearLayout values = new LinearLayout(context);
            for (String value : type.getValues()) {
                TextView valueV = new TextView(context);
                valueV.setText(value + "元");
                valueV.setPadding(pad, pad, pad, pad);
                valueV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        Toast.makeText(context, "暂不支持支付", Toast.LENGTH_SHORT).show();
                    }
                });
                values.addView(valueV);
            }
            box.addView(values);
        }
        setContentView(box);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
