/*
 * Dagger factory that takes the clip cache from its Provider on each get and wraps it in a new
 * CacheClipDataSource, so every call returns a new data source.
 */
package com.torsano.cliprefactoring.data.datasource.clip;

import com.torsano.cliprefactoring.data.cache.ClipCacheApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipDataSourceFactory implements Factory {
    public final Provider cache;

    public ClipDataSourceFactory(Provider cache) {
        this.cache = cache;
    }

    @Override
    public final Object get() {
        ClipCacheApi clipCache = (ClipCacheApi) this.cache.get();
        return new CacheClipDataSource(clipCache);
    }
}
