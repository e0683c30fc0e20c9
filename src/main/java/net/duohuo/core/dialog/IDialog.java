package net.duohuo.core.dialog;

import android.content.Context;

/** The app's dialogs and toasts; Ioc hands out the implementation bound to it (see MajiaApplication). */
public interface IDialog {
    /** A question with 取消 and 确定. */
    void showDialog(Context context, String title, String msg, DialogCallBack callBack);

    /**
     * cancel and ok are the button labels; DialogImpl accepts a null callBack.
     */
    void showDialog(Context context, String title, String msg, String cancel, String ok, DialogCallBack callBack);

    void showToastLong(Context context, String msg);
}
