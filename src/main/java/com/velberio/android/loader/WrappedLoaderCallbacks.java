package com.velberio.android.loader;

import android.support.v4.app.LoaderManager;

/**
 * Callbacks of a loader whose result is wrapped in a WrappedLoaderResult.
 */
public interface WrappedLoaderCallbacks<T> extends LoaderManager.LoaderCallbacks<WrappedLoaderResult<T>> {
}
