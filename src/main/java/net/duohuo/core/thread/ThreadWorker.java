/*
 * Runs each Task's doInBackground on a cached pool thread, then calls transfer(null, 0), so the
 * final doInUI(null, 0) is posted after any values it transferred.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs Tasks on worker threads. */
public class ThreadWorker {
    static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                task.doInBackground();
                task.transfer(null, 0);
            }
        });
    }
}
