package net.duohuo.magappx.common.util;

import android.text.SpannableString;
import android.text.util.Linkify;

/** Turns the text of posts and comments into what a TextView shows. */
public class TextFaceUtil {

    /** The text with its web links made clickable; face codes such as [微笑] stay as written. */
    public static CharSequence parseFaceLink(String text) {
        // Null text is shown as empty.
        SpannableString shown = new SpannableString(text == null ? "" : text);
        // Only web urls become links. Phone numbers and mail addresses stay plain.
        Linkify.addLinks(shown, Linkify.WEB_URLS);
        return shown;
    }

    /** A comment box's hint, shown as parseFaceLink shows a post. */
    public static CharSequence parseCommentHint(String hint) {
        return parseFaceLink(hint);
    }
}
