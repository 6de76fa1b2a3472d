package com.torsano.cliprefactoring.data.datasource.clip;

import com.torsano.cliprefactoring.data.remote.api.ClipApi;

/**
 * The remote clip source: the repository calls the clip API through it.
 */
public final class ClipRemoteDataSource implements ClipDataSource2 {
    private final ClipApi api;

    public ClipRemoteDataSource(ClipApi api) {
        this.api = api;
    }

    public ClipApi getApi() {
        return api;
    }
}
