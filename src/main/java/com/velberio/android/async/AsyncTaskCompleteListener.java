/*
 * One-method callback; BimFeedItemDetailActivity implements it to receive its fetched MobileAd.
 */
package com.velberio.android.async;

/**
 * Receives the result of a finished task on the main thread.
 */
public interface AsyncTaskCompleteListener<T> {
    void onTaskComplete(T result);
}
