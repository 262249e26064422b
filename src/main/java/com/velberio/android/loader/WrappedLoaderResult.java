/*
 * Holder built through one of two constructors, each setting one field and leaving the other null;
 * callers ask hasException to decide which getter to read.
 */
package com.velberio.android.loader;

/**
 * What a loader delivers: either its data or the exception that stopped the load.
 */
public class WrappedLoaderResult<T> {
    private final T mWrappedData;
    private final Exception mException;

    public WrappedLoaderResult(T wrappedData) {
        mWrappedData = wrappedData;
        mException = null;
    }

    public WrappedLoaderResult(Exception exception) {
        mWrappedData = null;
        mException = exception;
    }

    /**
     * A result built with null data still counts as success.
     */
    public boolean hasException() {
        return mException != null;
    }

    public Exception getException() {
        return mException;
    }

    public T getWrappedData() {
        return mWrappedData;
    }
}
