package com.talnerix.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs a BackgroundTask: doInBackground on a worker thread, then onPostExecute with its result on
 * the UI (main looper) thread, since results touch views. Tasks run side by side.
 */
public class AsyncTaskRunner<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "AsyncTaskRunner");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Every caller passes null; running a task needs no context.
     */
    public AsyncTaskRunner(Context context) {
    }

    public void execute(final BackgroundTask<T> task) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final T result = task.doInBackground();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute(result);
                    }
                });
            }
        });
    }
}
