/*
 * Wraps an AlertDialog item list: the items and listener are only stored, and show builds a new
 * dialog from them each time, so both must be set before show.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A list of actions from the bottom of the screen; a tap hands the action's index to the listener. */
public class ActionSheet {
    final Context context;
    /**
     * Starts empty, so show without setItems opens a dialog with only the cancel button.
     */
    String[] items = {};
    OnActionClickListener<Integer> listener;

    public interface OnActionClickListener<T> {
        void onAction(T data);
    }

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setItems(String... items) {
        this.items = items;
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cancel button has a null listener, so it closes the dialog without calling
                // onAction.
                if (listener != null) {
                    listener.onAction(which);
                }
            }
        }).setNegativeButton("取消", null).show();
    }
}
