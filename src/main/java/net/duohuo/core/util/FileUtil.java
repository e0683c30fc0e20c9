package net.duohuo.core.util;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

/** The app's directories. */
public class FileUtil {

    /**
     * Internal cache; the system may delete these files when space runs low.
     */
    public static File getCacheDir() {
        return Ioc.getApplicationContext().getCacheDir();
    }

    /** The app's directory on external storage. */
    public static File getExternalFilesDir() {
        // Null when external storage is not available.
        return Ioc.getApplicationContext().getExternalFilesDir(null);
    }
}
