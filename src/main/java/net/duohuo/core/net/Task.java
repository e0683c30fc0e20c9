package net.duohuo.core.net;

/**
 * The callback of one request. buildResult turns the answer into what onResult gets (on the
 * worker thread, before onResult); onResult gets it (a Result, or the file of a download) on the
 * main thread; onError is called instead when the request could not be made or read.
 */
public abstract class Task<T> {
    Result result;

    public abstract void onResult(T t);

    /**
     * Empty by default, so a failed request is silently dropped unless this is overridden.
     */
    public void onError() {
    }

    public void onProgress(long current, long total) {
    }

    /** What onResult gets for the answer: the answer itself unless overridden. */
    public Object buildResult(Result result) {
        // The value returned here is what onResult receives, so an override must return a T.
        return result;
    }

    /** The answer of the request (null before it came and for a download). */
    public Result getResult() {
        return result;
    }
}
