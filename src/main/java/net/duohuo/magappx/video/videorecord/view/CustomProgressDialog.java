package net.duohuo.magappx.video.videorecord.view;

import android.app.Activity;
import android.app.ProgressDialog;

/** A dialog with the text and a 0 to 100 progress bar; going back cancels it. */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Activity activity, String text) {
        super(activity);
        setMessage(text);
        setProgressStyle(STYLE_HORIZONTAL);
        setMax(100);
        setCancelable(true);
        // Back still cancels the dialog, but a tap beside it leaves it open.
        setCanceledOnTouchOutside(false);
    }
}
