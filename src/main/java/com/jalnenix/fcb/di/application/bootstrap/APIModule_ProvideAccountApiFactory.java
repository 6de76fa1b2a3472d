/*
 * Supplies AccountApi by fetching an OkHttpClient and the Bootstrap from their providers and
 * passing both to APIModule.provideAccountApi. get() goes through provideInstance, which resolves
 * the two providers in that order, then through the static proxy that calls the module. Nothing is
 * cached, so each get() asks the module anew.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.api.sso.AccountApi;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideAccountApiFactory implements Provider<AccountApi> {
    private final APIModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Bootstrap> bootstrapProvider;

    public APIModule_ProvideAccountApiFactory(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Bootstrap> bootstrapProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.bootstrapProvider = bootstrapProvider;
    }

    @Override
    public AccountApi get() {
        return provideInstance(module, okHttpClientProvider, bootstrapProvider);
    }

    public static AccountApi provideInstance(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Bootstrap> bootstrapProvider) {
        return proxyProvideAccountApi(module, okHttpClientProvider.get(), bootstrapProvider.get());
    }

    public static APIModule_ProvideAccountApiFactory create(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Bootstrap> bootstrapProvider) {
        return new APIModule_ProvideAccountApiFactory(module, okHttpClientProvider, bootstrapProvider);
    }

    public static AccountApi proxyProvideAccountApi(APIModule instance,
            OkHttpClient okHttpClient, Bootstrap bootstrap) {
        // Unlike the null-checked factories in this package, the module's result is returned as
        // is, so a null AccountApi reaches the caller.
        return instance.provideAccountApi(okHttpClient, bootstrap);
    }
}
