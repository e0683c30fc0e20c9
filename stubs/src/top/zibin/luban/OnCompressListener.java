package top.zibin.luban;

import java.io.File;

/** Stand-in for Luban's OnCompressListener (Luban is not served by any registry): hears a compression's start, result and failure. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
