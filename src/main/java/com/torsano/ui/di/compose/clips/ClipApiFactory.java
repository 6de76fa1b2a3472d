/*
 * A Dagger factory that builds the clip API from the Retrofit instance its provider supplies each
 * time get is called.
 */
package com.torsano.ui.di.compose.clips;

import com.torsano.cliprefactoring.data.remote.api.ClipApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClipApiFactory implements Factory<ClipApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ClipApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Throws if create returns null, because a provided binding may not be null.
     */
    @Override
    public ClipApi get() {
        // Retrofit builds a new proxy on every call.
        return Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(ClipApi.class));
    }
}
