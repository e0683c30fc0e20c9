/*
 * Builds a single-choice dialog over one of two fixed name lists. It reports the tapped name once,
 * closing the dialog first.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** The short video screens' picker: beauty levels (type 1) or filters (type 2); the chosen name goes to the listener. */
public class ShortPopWindow {
    /**
     * Used only when type is 1; any other type, not just 2, gets FILTERS.
     */
    static final String[] BEAUTY = {"无", "轻度", "中度", "重度"};
    static final String[] FILTERS = {"normal", "candy", "warm", "cool", "mono"};
    final String[] items;
    /**
     * The index shown as selected; -1 leaves no row checked.
     */
    final int checked;
    AddOnClickListener listener;

    public interface AddOnClickListener {
        void addOnClickListener(String names);
    }

    public ShortPopWindow(Activity activity, int type, int checked) {
        items = type == 1 ? BEAUTY : FILTERS;
        this.checked = checked;
    }

    public void setAddOnClickListener(AddOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each call builds a new dialog. The listener is read at tap time, so a listener set after
     * show still receives the choice.
     */
    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    // which indexes items, so items[which] is the tapped name.
                    listener.addOnClickListener(items[which]);
                }
            }
        }).show();
    }
}
