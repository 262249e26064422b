/*
 * Base loader that turns any exception thrown by a subclass's load into a failed result, so
 * nothing escapes the worker thread. It keeps the last delivered result, and onStartLoading uses
 * it to choose between replaying that result and starting a load.
 */
package com.velberio.android.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Runs load() on a background thread and delivers its result, or the exception it threw, wrapped
 * in a WrappedLoaderResult. A delivered result is kept and handed out again when the loader starts
 * anew; restarting the loader loads again.
 */
public abstract class AbstractAsyncTaskLoader<T> extends AsyncTaskLoader<WrappedLoaderResult<T>> {
    /**
     * Null until the first load is delivered; onStartLoading branches on it.
     */
    private WrappedLoaderResult<T> mResult;

    public AbstractAsyncTaskLoader(Context context) {
        super(context);
    }

    /**
     * Runs on the loader's background thread, so it must not touch views.
     */
    public abstract T load() throws Exception;

    @Override
    public WrappedLoaderResult<T> loadInBackground() {
        try {
            return new WrappedLoaderResult<T>(load());
        } catch (Exception e) {
            return new WrappedLoaderResult<T>(e);
        }
    }

    @Override
    public void deliverResult(WrappedLoaderResult<T> result) {
        // Stored before delivery so a later start can replay this same result.
        mResult = result;
        super.deliverResult(result);
    }

    @Override
    protected void onStartLoading() {
        if (mResult != null) {
            deliverResult(mResult);
        } else {
            forceLoad();
        }
    }
}
