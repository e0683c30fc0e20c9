package net.duohuo.magappx.common.util;

import android.app.Activity;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.UserApi;

/** Asks a visitor to sign in before a screen that needs it: sign in, or leave the screen. */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后才能查看", "取消", "登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // A which of -1 starts sign-in. Any other answer, including cancel, finishes the
                // activity.
                if (which == -1) {
                    UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                        // Nothing happens after sign-in, and the screen stays open.
                        @Override
                        public void onLogin() {
                        }
                    });
                } else {
                    activity.finish();
                }
            }
        });
    }
}
