/*
 * Builds a new ClipRemoteDataSource around the ClipApi taken from the api factory on each get; the
 * factory is held directly rather than behind a Provider.
 */
package com.torsano.cliprefactoring.data.datasource.clip;

import com.torsano.cliprefactoring.data.remote.api.ClipApi;
import com.torsano.ui.di.compose.clips.ClipApiFactory;

import dagger.internal.Factory;

public final class RemoteClipDataSourceFactory implements Factory {
    public final ClipApiFactory api;

    public RemoteClipDataSourceFactory(ClipApiFactory api) {
        this.api = api;
    }

    @Override
    public final Object get() {
        ClipApi clipApi = (ClipApi) this.api.get();
        return new ClipRemoteDataSource(clipApi);
    }
}
