/*
 * Sets an EditText up for numbers and attaches a Watcher that forwards each change to the caller's
 * ExtraHandle. In money style the watcher first fixes a leading dot and cuts the text to two
 * decimals. Each onTextChanged is forwarded, but afterTextChanged reaches the handle only on a
 * pass where the watcher made no edit of its own.
 */
package net.duohuo.magappx.common.util;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/** Number fields: an amount of money (at most two decimals) or a whole number; the handle hears the changes. */
public class InputNumUtil {

    public interface ExtraHandle {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public static void moneyStyle(EditText editText, ExtraHandle handle) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new Watcher(handle, true));
    }

    public static void IntegerStyle(EditText editText, ExtraHandle handle) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new Watcher(handle, false));
    }

    static class Watcher implements TextWatcher {
        final ExtraHandle handle;
        final boolean money;

        Watcher(ExtraHandle handle, boolean money) {
            this.handle = handle;
            this.money = money;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (handle != null) {
                handle.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For whole numbers dot is forced to -1, so neither fix applies and the handle always
            // hears afterTextChanged.
            int dot = money ? s.toString().indexOf('.') : -1;
            if (dot == 0) {
                // ".5" reads as "0.5"
                s.insert(0, "0");
            } else if (dot > 0 && s.length() > dot + 3) {
                // Example: "12.345" has its dot at 2 and length 6 > 5, so the text from index 5 on
                // goes, leaving "12.34". Editing the Editable here runs afterTextChanged again,
                // and that pass hands the trimmed text to the handle; the "0" insert above
                // re-enters the same way.
                s.delete(dot + 3, s.length());
            } else if (handle != null) {
                handle.afterTextChanged(s);
            }
        }
    }
}
