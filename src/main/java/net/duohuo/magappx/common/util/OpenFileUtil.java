package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import org.apache.commons.lang3.StringUtils;

import java.io.File;

/** Intents that open a downloaded file in another app, shared through the app's FileProvider. */
public class OpenFileUtil {
    /**
     * This must match the authority of the app's declared FileProvider, or getUriForFile throws.
     */
    public static final String AUTHORITY = "net.duohuo.magapp.disiaiwang.fileprovider";

    /** Opens the file with an app for its type (by extension); throws when the type is unknown. */
    public static Intent openFile(Context context, String path) {
        // The extension is lower-cased first, so "A.PDF" and "a.pdf" give the same type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.substringAfterLast(path, ".").toLowerCase());
        if (type == null) {
            throw new IllegalArgumentException("unknown type: " + path);
        }
        return view(context, path, type);
    }

    /** Opens the file with any app the user picks. */
    public static Intent getAllIntent(Context context, String path) {
        return Intent.createChooser(view(context, path, "*/*"), null);
    }

    static Intent view(Context context, String path, String type) {
        // The file must lie under a path the provider shares, or this throws.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // The receiving app can read the content uri only through this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
