package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work for ThreadWorker: doInBackground runs on a worker thread and may hand values to the main
 * thread with transfer(data, type), which calls doInUI(data, type) there. When doInBackground
 * ends, doInUI(null, 0) follows.
 */
public class Task {
    /**
     * Bound to the main looper, so doInUI always runs on the UI thread, whatever thread calls
     * transfer.
     */
    static final Handler main = new Handler(Looper.getMainLooper());
    protected final Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object transferData, Integer type) {
    }

    public void transfer(final Object data, final Integer type) {
        // This is posted, not run: doInUI runs after transfer returns, in the order the posts were
        // made.
        main.post(new Runnable() {
            @Override
            public void run() {
                doInUI(data, type);
            }
        });
    }
}
