package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.widget.Toast;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Pays an order through the payment service (the wallet): the service says whether the order is
 * paid; a refusal shows its message and goes to onFail.
 */
public class MagPayer {
    final Activity activity;

    public MagPayer(Activity activity) {
        this.activity = activity;
    }

    public void walletPay(PayInfo payInfo, final PayCallBack callBack) {
        // The order id is the only parameter sent.
        Net.url(API.Common.orderPay).param("order_id", payInfo.getOrder_id()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    callBack.onWalletSuccess();
                } else {
                    Toast.makeText(activity, result.msg(), Toast.LENGTH_SHORT).show();
                    // result.code() is parsed as an int before onFail is called; the toast shows
                    // first.
                    callBack.onFail(Integer.parseInt(result.code()), result.msg());
                }
            }
        });
    }

    /** Hears the outcome; a wallet payment counts as paid (isWalletPaid) and then as a success. */
    public static class PayCallBack {
        /**
         * Set only by onWalletSuccess, so an override that skips super leaves it false.
         */
        boolean walletPaid;

        public void onWalletSuccess() {
            walletPaid = true;
            onSuccess();
        }

        public boolean isWalletPaid() {
            return walletPaid;
        }

        /**
         * Both hooks do nothing unless overridden.
         */
        public void onSuccess() {
        }

        public void onFail(int code, String msg) {
        }
    }
}
