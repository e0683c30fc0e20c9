/*
 * Shows questions through AlertDialog and messages through a long Toast; the short showDialog
 * hands the fixed labels 取消 and 确定 to the long one.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/** The plain IDialog: Android's AlertDialog and Toast. */
public class DialogImpl implements IDialog {

    @Override
    public void showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        showDialog(context, title, msg, "取消", "确定", callBack);
    }

    @Override
    public void showDialog(Context context, String title, String msg, String cancel, String ok, final DialogCallBack callBack) {
        // One listener serves both buttons; which is AlertDialog's negative (-2) or positive (-1)
        // button constant, as DialogCallBack expects, and a null callBack only closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        // Closing by the back key or outside touch calls no button listener, so the callback is
        // not told.
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(cancel, listener).setPositiveButton(ok, listener).show();
    }

    @Override
    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
