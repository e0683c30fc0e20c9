/*
 * Fetches the music list from API.Video.voiceList and shows the names in a single-choice dialog,
 * with the last pick preselected. It downloads the chosen track into the cache directory and
 * passes its path and index to the listener. Control runs from show to the network callback, then
 * pick, then the dialog click, then the download callback. A listener set any time before the
 * download ends is still told.
 */
package net.duohuo.magappx.video.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONArray;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magappx.API;

/** The music picker of the short video preview: the site's music library; a pick is downloaded and handed over as a file. */
public class MusicPopWindow {
    final Activity activity;
    int position;
    AddOnClickListener listener;

    public interface AddOnClickListener {
        void addOnClickListener(String path, int position);
    }

    public MusicPopWindow(Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void setAddOnClickListener(AddOnClickListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        Net.url(API.Video.voiceList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed answer shows no dialog, and no error reaches the caller.
                if (result.success()) {
                    pick(result.getList());
                }
            }
        });
    }

    void pick(final JSONArray list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.getJSONObject(i).getString("name");
        }
        new AlertDialog.Builder(activity).setSingleChoiceItems(names, position, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                dialog.dismiss();
                // Storing which makes the next dialog open with this entry already checked.
                position = which;
                // The file name comes from the item's id, so an id of 12 gives music_12.mp3.
                // Picking the same track again writes to the same cache file.
                File file = new File(FileUtil.getCacheDir(), "music_" + list.getJSONObject(which).getString("id") + ".mp3");
                Net.url(list.getJSONObject(which).getString("url")).download(file.getPath(), new Task<File>() {
                    @Override
                    public void onResult(File file) {
                        // With no listener the download still runs, but its path goes nowhere.
                        if (listener != null) {
                            listener.addOnClickListener(file.getPath(), which);
                        }
                    }
                });
            }
        }).show();
    }
}
