/*
 * Builds a focusable, full-width popup around a scrolling column of rows, one per page from 1 to
 * totalPage. show anchors it to the bottom of the activity's window, and a tap on a row closes the
 * popup and hands that page number to the callback.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/** The page picker of a paged web page: one row per page, the current one marked; a tap picks. */
public class CommentSelectWindow extends PopupWindow {

    public interface OnSelectCallback {
        void select(int page);
    }

    public CommentSelectWindow(Activity activity, int currentPage, int totalPage, final OnSelectCallback callback) {
        super(new ScrollView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        ((ScrollView) getContentView()).addView(box);
        // Pages count from 1: with totalPage 3 and currentPage 2 the rows read 第1页, 第2页 (当前), 第3页.
        // A totalPage of 0 or less leaves the popup with no rows.
        for (int i = 1; i <= totalPage; i++) {
            final int page = i;
            TextView row = new TextView(activity);
            row.setText("第" + page + "页" + (page == currentPage ? " (当前)" : ""));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 30, 0, 30);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the popup is already gone when the callback starts
                    // loading the chosen page.
                    dismiss();
                    callback.select(page);
                }
            });
            box.addView(row);
        }
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
