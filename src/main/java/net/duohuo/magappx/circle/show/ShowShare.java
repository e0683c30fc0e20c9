package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/** Shares a circle or a post through the system's share sheet: its title, text and link. */
public class ShowShare {

    public static void share(Context context, String title, String text, String url) {
        Intent it = new Intent(Intent.ACTION_SEND);
        it.setType("text/plain");
        it.putExtra(Intent.EXTRA_SUBJECT, title);
        it.putExtra(Intent.EXTRA_TEXT, (TextUtils.isEmpty(text) ? title : text) + (TextUtils.isEmpty(url) ? "" : " " + url));
        context.startActivity(Intent.createChooser(it, "分享到"));
    }
}
