package net.duohuo.core.net;

/**
 * The callback of one request. onResult gets the answer (a Result, or the file of a download) on
 * the main thread; onError is called instead when the request could not be made or read.
 */
public abstract class Task<T> {
    Result result;

    public abstract void onResult(T t);

    public void onError() {
    }

    public void onProgress(long current, long total) {
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
