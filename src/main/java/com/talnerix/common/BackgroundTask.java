package com.talnerix.common;

/**
 * A unit of work run by AsyncTaskRunner: doInBackground on a worker thread, then onPostExecute
 * with its result on the UI thread.
 */
public interface BackgroundTask<T> {

    T doInBackground();

    void onPostExecute(T result);
}
