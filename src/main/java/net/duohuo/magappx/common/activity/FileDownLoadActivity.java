/*
 * Downloads the file at the url extra into the app cache and lets the user open it. onCreate names
 * the cache file from an MD5 of the url plus the display name. If that file already exists, a
 * background request compares its size with the server's reported length, then either shows the
 * open button or calls loadFile. loadFile downloads with a progress bar, then shows the open
 * button and posts encryptAid and url to the delete-attachment API. The file field is set in
 * onCreate only when url is non-empty, and loadFile and openClick both read it.
 */
package net.duohuo.magappx.common.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {

    @BindView(R.id.file_name)
    TextView fileNameV;
    @BindView(R.id.down_progress)
    ProgressBar progressBar;
    @BindView(R.id.open)
    TextView openV;

    @Extra
    String url;
    @Extra
    String filename;
    @Extra
    String encryptAid;
    private File file;
    /**
     * Last reported download percentage, -1 until the first progress callback.
     */
    private int percent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");
        // With no url the screen shows only its layout: no name, no cache file and no download.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Falls back to the url's last path segment, so "a/b/report.pdf" gives "report.pdf".
        if(TextUtils.isEmpty(filename)){
            filename = StringUtils.substringAfterLast(url, "/");
        }
        fileNameV.setText(filename);

        // The MD5 prefix gives two urls that share a file name separate cache files; if encoding
        // throws, the name comes from the url's last segment instead.
        String cacheName = fileNameOf(filename);
        try {
            cacheName = MD5Encoder.encode(url) + fileNameOf(filename);
        } catch (Exception e) {
            cacheName = fileNameOf(StringUtils.substringAfterLast(url, "/"));
        }
        this.file = new File(FileUtil.getCacheDir(), cacheName);
        if (this.file.exists()) {
            // Re-download only when the cached file's size differs from the remote size
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... params) {
                    return getContentLength(url);
                }

                @Override
                protected void onPostExecute(Long size) {
                    super.onPostExecute(size);
                    // size is -1 when the length request fails or reports zero, and file.length()
                    // is never -1, so an unknown size always leads to a fresh download.
                    if (size == file.length()) {
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    } else {
                        loadFile();
                    }
                }
            }.execute();
        } else {
            loadFile();
        }

    }

    /**
     * Downloads into the cache path chosen in onCreate, overwriting any stale copy there, and
     * shows a retry toast on error.
     */
    public void loadFile() {
        Net net = Net.url(url);
        net.showProgress(false);
        net.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long current, long total) {
                super.onProgress(current, total);
                // For example, 512 of 2048 bytes gives 25; values above 100 are clamped.
                percent = (int) (current * 100 / total);
                if (percent > 100) {
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File file) {
                // A null or missing result leaves the progress bar shown and the open button
                // hidden.
                if (file == null || !file.exists()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);
                // The server is told to delete the attachment only after a successful download.
                toNetDelete();
            }
        });
    }

    /**
     * Posts the attachment id and url; the response is ignored.
     */
    private void toNetDelete() {
        Net net = Net.url(API.Download.delAttachment);
        net.showProgress(false);
        net.param("encryptAid", encryptAid);
        net.param("url", url);
        net.post(new Task() {
            @Override
            public void onResult(Object obj) {

            }
        });
    }

    /**
     * Tries an intent matched to the file's type first and falls back to a generic one; if both
     * fail, the click does nothing.
     */
    @OnClick(R.id.open)
    public void openClick(View v) {
        try {
            this.startActivity(OpenFileUtil.openFile(this, file.getAbsolutePath()));
        } catch (Exception e) {
            try {
                this.startActivity(OpenFileUtil.getAllIntent(this, file.getAbsolutePath()));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Keeps only the last path segment, treating backslashes as separators, and maps "." or ".."
     * to "" so the cache file stays directly in the cache directory. The leading "/" keeps a bare
     * name whole: "x.doc" gives "x.doc", "dir\\sub/x.doc" gives "x.doc", and null gives "".
     */
    private static String fileNameOf(String name) {
        String base = StringUtils.substringAfterLast("/" + StringUtils.defaultString(name).replace('\\', '/'), "/");
        return ".".equals(base) || "..".equals(base) ? "" : base;
    }

    /**
     * A blocking call, so it runs only from doInBackground; it returns -1 on an IOException, on a
     * non-success response, or on a zero length.
     */
    private long getContentLength(String url) {
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = new OkHttpClient.Builder().build().newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
