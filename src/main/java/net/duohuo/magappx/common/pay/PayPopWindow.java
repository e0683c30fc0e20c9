/*
 * Shows an order's title and amount in yuan. A tap on the wallet option pays through MagPayer.
 * Success closes the sheet and reaches the outer callback's onWalletSuccess. Failure reaches its
 * onFail and leaves the sheet open, so the user can try again.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/** The pay sheet of an order: what it is for and how much; it stays open until the order is paid. */
public class PayPopWindow extends PopupWindow {
    /**
     * Must be set with setPayCallBack before a payment answer arrives, because both paths call it
     * without a null check.
     */
    MagPayer.PayCallBack payCallBack;

    public PayPopWindow(final Activity activity, final PayInfo payInfo) {
        super(LayoutInflater.from(activity).inflate(R.layout.pay_pop_window, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) getContentView().findViewById(R.id.pay_title)).setText(payInfo.getTitle());
        ((TextView) getContentView().findViewById(R.id.pay_money)).setText(payInfo.getMoney() + "元");
        getContentView().findViewById(R.id.pay_wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inner callback only adapts the answer: it closes the sheet on success and
                // passes both outcomes to payCallBack.
                new MagPayer(activity).walletPay(payInfo, new MagPayer.PayCallBack() {
                    @Override
                    public void onWalletSuccess() {
                        // Closes the sheet before notifying, and only on success.
                        dismiss();
                        // The outer callback's default onWalletSuccess marks the payment as
                        // wallet-paid and then calls onSuccess.
                        payCallBack.onWalletSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // MagPayer has already shown the failure message as a toast before this
                        // runs.
                        payCallBack.onFail(code, msg);
                    }
                });
            }
        });
    }

    public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void show(Activity activity) {
        // Anchored to the activity's decor view so the sheet sits at the bottom of the window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
