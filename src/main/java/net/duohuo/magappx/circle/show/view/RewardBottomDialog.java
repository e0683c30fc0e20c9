/*
 * Builds its whole view in code: a vertical box holding, for each reward type, its name and then a
 * row of tappable amounts. A tap dismisses the dialog and calls the static pay with that type and
 * amount. pay posts an order request and, if the server accepts it, parses the returned data as
 * PayInfo and hands it to the wallet payer. A completed payment shows a toast, and a refused order
 * shows the server's message. Nothing is kept between taps, so each tap creates its own order.
 */
package net.duohuo.magappx.circle.show.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.RewardTypes;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;

/**
 * The reward picker at the bottom of a post: each kind of reward with its amounts. Choosing an
 * amount creates the reward's order and pays it with the wallet; a refusal shows its message.
 */
public class RewardBottomDialog extends Dialog {

    /**
     * The tap listeners keep this context for pay, which casts it to Activity, so the dialog must
     * be built with an Activity.
     */
    public RewardBottomDialog(final Context context, List<RewardTypes> rewardTypes) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = IUtil.dip2px(context, 12);
        box.setPadding(pad, pad, pad, pad);
        // Each type adds two children in order, its name and then its amount row; every type needs
        // a non-null values list, since the inner loop walks it directly.
        for (final RewardTypes type : rewardTypes) {
            TextView nameV = new TextView(context);
            nameV.setText(type.getName());
            box.addView(nameV);
            // Left at the default horizontal orientation, so a type's amounts sit side by side in
            // one row.
            LinearLayout values = new LinearLayout(context);
            for (final String value : type.getValues()) {
                TextView valueV = new TextView(context);
                // The amount is shown with a currency suffix but sent to pay unchanged: "5" is
                // shown as "5元" and posted as money=5.
                valueV.setText(value + "元");
                valueV.setPadding(pad, pad, pad, pad);
                valueV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before the request starts, so it is already gone
                        // when the result toast arrives.
                        dismiss();
                        pay(context, type, value);
                    }
                });
                values.addView(valueV);
            }
            box.addView(values);
        }
        setContentView(box);
        // Anchors the dialog's window to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Creates the order for this reward and pays it with the wallet. */
    static void pay(final Context context, RewardTypes type, String value) {
        // type_value and reward_type come from the chosen type; money is the tapped amount as
        // text.
        Net net = Net.url(API.Common.orderCreate);
        net.param("type_value", type.getType_value());
        net.param("reward_type", type.getType());
        net.param("money", value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On refusal the server's msg is shown and no payment is tried.
                if (!result.success()) {
                    Toast.makeText(context, result.msg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The result data is turned back into JSON text and parsed as PayInfo, the form
                // the wallet payer takes.
                PayInfo payInfo = JSONObject.parseObject(result.getData().toJSONString(), PayInfo.class);
                // Only onSuccess is overridden here, so no other outcome of the wallet payment
                // shows anything from this code.
                new MagPayer((Activity) context).walletPay(payInfo, new MagPayer.PayCallBack() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(context, "打赏成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
