/*
 * An ImageView whose click handler flips a boolean and swaps between two drawable resources. Only
 * the click path calls the listener.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A check box drawn with two pictures (setCheckBg): a tap toggles it and tells the listener;
 * setChecked changes it without telling.
 */
public class DhCheckBox extends ImageView {
    boolean checked;
    /**
     * Both resources stay 0 until setCheckBg, which must be called before the box can show either
     * picture.
     */
    int checkedRes;
    int uncheckedRes;
    OnCheckChangeListener listener;

    public interface OnCheckChangeListener {
        void onChange(View v, boolean isChecked);
    }

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the listener runs, so the listener receives the new value
                // (unchecked becomes true).
                setChecked(!checked);
                if (listener != null) {
                    listener.onChange(v, checked);
                }
            }
        });
    }

    public void setCheckBg(int checkedRes, int uncheckedRes) {
        this.checkedRes = checkedRes;
        this.uncheckedRes = uncheckedRes;
        // Reapplies the current state so the new pictures show at once.
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? checkedRes : uncheckedRes);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }
}
