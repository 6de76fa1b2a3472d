/*
 * Builds the OkHttpClient for tagboard calls by resolving an Interceptor and a BootstrapTagboard
 * and passing them to APIModule.provideTagboardOkHttpClient. get() goes through provideInstance
 * and the static proxy, resolving both providers on every call with no caching. The
 * BootstrapTagboard comes from its own provider, and
 * BootstrapModule_ProvideBootstrapTagboardFactory applies no null check, so a null config can
 * reach the module here.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class APIModule_ProvideTagboardOkHttpClientFactory implements Provider<OkHttpClient> {
    private final APIModule module;

    private final Provider<Interceptor> httpLoggingInterceptorProvider;

    private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

    public APIModule_ProvideTagboardOkHttpClientFactory(APIModule module,
            Provider<Interceptor> httpLoggingInterceptorProvider,
            Provider<BootstrapTagboard> bootstrapTagboardProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.bootstrapTagboardProvider = bootstrapTagboardProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, httpLoggingInterceptorProvider, bootstrapTagboardProvider);
    }

    public static OkHttpClient provideInstance(APIModule module,
            Provider<Interceptor> httpLoggingInterceptorProvider,
            Provider<BootstrapTagboard> bootstrapTagboardProvider) {
        // The interceptor is resolved before the tagboard config.
        return proxyProvideTagboardOkHttpClient(module, httpLoggingInterceptorProvider.get(), bootstrapTagboardProvider.get());
    }

    public static APIModule_ProvideTagboardOkHttpClientFactory create(APIModule module,
            Provider<Interceptor> httpLoggingInterceptorProvider,
            Provider<BootstrapTagboard> bootstrapTagboardProvider) {
        return new APIModule_ProvideTagboardOkHttpClientFactory(module, httpLoggingInterceptorProvider, bootstrapTagboardProvider);
    }

    public static OkHttpClient proxyProvideTagboardOkHttpClient(APIModule instance,
            Interceptor httpLoggingInterceptor, BootstrapTagboard bootstrapTagboard) {
        // A null client from the module fails here with a NullPointerException carrying this
        // message, not later at first use.
        return Preconditions.checkNotNull(instance.provideTagboardOkHttpClient(httpLoggingInterceptor, bootstrapTagboard), "Cannot return null from a non-@Nullable @Provides method");
    }
}
