/*
 * Builds its content in code: one text row per label in a vertical column, and a tap on a row
 * passes that row's index to the onSexChosen listener stored by getSex. The dialog does not close
 * itself on a tap.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The sex filter at the bottom of a user list: all (0), male (1), female (2). */
public class NearByBottomDialog extends Dialog {
    onSexChosen sexChosen;

    public NearByBottomDialog(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        String[] labels = {"全部", "男", "女"};
        for (int i = 0; i < labels.length; i++) {
            // Copied to a final local so each anonymous listener keeps its own row index; the
            // order of labels fixes the code each row sends.
            final int sex = i;
            TextView itemV = new TextView(context);
            itemV.setText(labels[i]);
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sexChosen != null) {
                        sexChosen.setSex(sex);
                    }
                }
            });
            box.addView(itemV);
        }
        setContentView(box);
    }

    public void getSex(onSexChosen sexChosen) {
        this.sexChosen = sexChosen;
    }

    public interface onSexChosen {
        void setSex(int sex);
    }
}
