package net.duohuo.core.net;

import android.os.Handler;
import android.os.Looper;

import net.duohuo.magappx.API;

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
 * app's user agent. When the system property magapp.server is set, requests go to that server,
 * with the path and query kept.
 */
public class Net {
    static final OkHttpClient client = new OkHttpClient();
    static final ExecutorService worker = Executors.newFixedThreadPool(4);
    static final Handler main = new Handler(Looper.getMainLooper());

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();
    boolean showProgress = true;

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

    /** The url the request really goes to: the same path and query on magapp.server when set. */
    public static String target(String url) {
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
                body.addFormDataPart(e.getKey(), ((File) v).getName(),
                        RequestBody.create((File) v, MediaType.parse("application/octet-stream")));
            } else {
                body.addFormDataPart(e.getKey(), v == null ? "" : String.valueOf(v));
            }
        }
        send(new Request.Builder().url(target(url)).post(body.build()), task);
    }

    @SuppressWarnings("unchecked")
    void send(final Request.Builder request, final Task task) {
        final Request r = request.header("User-Agent", API.getUserAgent(null)).build();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                Result result = null;
                try (Response response = client.newCall(r).execute()) {
                    result = Result.parse(response.body().string());
                } catch (Exception e) {
                    result = null;
                }
                deliver(task, result, result);
            }
        });
    }

    /** Downloads the url into path, reporting progress, and hands on the file. */
    @SuppressWarnings("unchecked")
    public void download(final String path, final Task<File> task) {
        final Request r = new Request.Builder().url(target(url)).header("User-Agent", API.getUserAgent(null)).build();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                try (Response response = client.newCall(r).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final long total = response.body().contentLength();
                    long current = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            current += n;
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
                    file.delete();
                    file = null;
                }
                deliver(task, null, file);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static void deliver(final Task task, final Result result, final Object value) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (value == null) {
                    task.onError();
                    return;
                }
                task.setResult(result);
                task.onResult(value);
            }
        });
    }
}
