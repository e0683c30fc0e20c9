/*
 * Each instance is one request: params keep their insertion order and become the query (get), a
 * form body (post) or a multipart body (upload). send runs the call on a four-thread pool and
 * deliver hands the outcome to the task on the main thread. The progress dialog and its count are
 * static and changed only inside runnables posted to the main thread. With cache on, successful
 * answers are kept in the app's private preferences under the url and params.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the app's servers: Net.url(u).param(k, v).get/post/upload(task). The request runs
 * on a worker thread; the task hears the answer on the main thread. Every request carries the
 * app's user agent, whose last field is the signed-in user's token when there is one. Unless
 * showProgress(false), a progress dialog shows on the current screen while requests run. When
 * the system property magapp.server is set, requests go to that server, with the path and query
 * kept.
 */
public class Net {
    static final OkHttpClient client = new OkHttpClient();
    /**
     * At most four requests run at once; the rest wait in the pool's queue.
     */
    static final ExecutorService worker = Executors.newFixedThreadPool(4);
    static final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The dialog, the screen it shows on and how many progress-showing requests are open on that
     * screen.
     */
    static ProgressDialog progress;
    static Activity progressOn;
    static int running;

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();
    boolean showProgress = true;
    boolean cache;

    Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    public Net param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Net showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    /** A get with cache on answers first from the last successful answer kept for it, if any. */
    public Net cache(boolean cache) {
        this.cache = cache;
        return this;
    }

    /** The url the request really goes to: the same path and query on magapp.server when set. */
    public static String target(String url) {
        // Example: a url with path /x and query p=1, and a server with scheme http, host h and
        // port 8080, gives http on h:8080 with /x?p=1; the server's own path is dropped. An
        // unparsable url comes back unchanged.
        String server = System.getProperty("magapp.server");
        HttpUrl parsed = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || parsed == null) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(server);
        return parsed.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public void get(Task task) {
        HttpUrl.Builder b = HttpUrl.parse(target(url)).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // A null value is sent as an empty string; other values as String.valueOf, so
            // param("p", 2) gives p=2.
            b.addQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(b.build()), task);
    }

    public void post(Task task) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(target(url)).post(body.build()), task);
    }

    /** A post as multipart/form-data: File values go as file parts. */
    public void upload(Task task) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof File) {
                // A File becomes a part carrying its file name and the generic octet-stream type.
                body.addFormDataPart(e.getKey(), ((File) v).getName(),
                        RequestBody.create((File) v, MediaType.parse("application/octet-stream")));
            } else {
                body.addFormDataPart(e.getKey(), v == null ? "" : String.valueOf(v));
            }
        }
        send(new Request.Builder().url(target(url)).post(body.build()), task);
    }

    static String userAgent() {
        // The token is read on every request, so a sign-in or sign-out takes effect on the next
        // one.
        return API.getUserAgent(Ioc.get(UserPreference.class).token);
    }

    /** Counts the requests that show progress; the dialog shows while any runs. */
    void progress(final boolean start) {
        if (!showProgress) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = Ioc.get(ActivityManager.class).currentActivity();
                // Trace: a first start on screen A raises running from 0 to 1 and shows a dialog;
                // a second start on A gives 2 with no new dialog; a start while B is on top resets
                // running to 1 and shows a new dialog on B, leaving A's as it was. With no screen,
                // or a finishing one, the count is kept but no dialog shows.
                if (start && (running++ == 0 || progressOn != activity)) {
                    // the dialog belongs to the screen it shows on: another screen starts its own count
                    running = 1;
                    if (activity != null && !activity.isFinishing()) {
                        progressOn = activity;
                        progress = ProgressDialog.show(activity, null, "加载中...", true, true);
                    }
                } else if (!start && --running == 0 && progress != null) {
                    // The dialog is dismissed only while showing and while its screen is alive;
                    // the reference is dropped either way.
                    if (progress.isShowing() && !progressOn.isFinishing()) {
                        progress.dismiss();
                    }
                    progress = null;
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    void send(final Request.Builder request, final Task task) {
        final Request r = request.header("User-Agent", userAgent()).build();
        // The key is the url followed by the params map's text, such as {p=1}, so only the same
        // params in the same order hit the same entry.
        final String cacheKey = cache ? url + params : null;
        final SharedPreferences cached = Ioc.getApplicationContext().getSharedPreferences("net_cache", Context.MODE_PRIVATE);
        progress(true);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // The kept answer is delivered first with cache set, before the network call, so
                // one request may reach onResult twice; DataPage reads that flag to stay loading.
                if (cacheKey != null && cached.contains(cacheKey)) {
                    Result old = Result.parse(cached.getString(cacheKey, null));
                    old.cache = true;
                    deliver(task, old, task.buildResult(old));
                }
                Result result = null;
                Object value = null;
                try (Response response = client.newCall(r).execute()) {
                    String text = response.body().string();
                    result = Result.parse(text);
                    value = task.buildResult(result);
                    // Only answers that report success are kept, as their raw text.
                    if (cacheKey != null && result.success()) {
                        cached.edit().putString(cacheKey, text).apply();
                    }
                } catch (Exception e) {
                    // An exception before buildResult returns leaves value null, so the task hears
                    // onError.
                    result = null;
                }
                // Both calls post to the same main handler, so the dialog count drops before the
                // task's callback runs.
                progress(false);
                deliver(task, result, value);
            }
        });
    }

    /** Downloads the url into path, reporting progress, and hands on the file. */
    @SuppressWarnings("unchecked")
    public void download(final String path, final Task<File> task) {
        final Request r = new Request.Builder().url(target(url)).header("User-Agent", userAgent()).build();
        progress(true);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                try (Response response = client.newCall(r).execute()) {
                    // A non-2xx answer throws, so the catch deletes the file instead of keeping an
                    // error page.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // OkHttp gives -1 when the length is unknown, and onProgress then receives
                    // that as total.
                    final long total = response.body().contentLength();
                    long current = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            current += n;
                            // A final copy per chunk, because current keeps changing while the
                            // posted runnable waits.
                            final long now = current;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    task.onProgress(now, total);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any failure removes the partial file and leaves null, which deliver turns
                    // into onError.
                    file.delete();
                    file = null;
                }
                progress(false);
                // Downloads carry no Result, so task.result is null for them.
                deliver(task, null, file);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static void deliver(final Task task, final Result result, final Object value) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // A null value means failure; otherwise result is set before onResult, so the task
                // can read the Result while handling the value.
                if (value == null) {
                    task.onError();
                    return;
                }
                task.result = result;
                task.onResult(value);
            }
        });
    }
}
