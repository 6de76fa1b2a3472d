/*
 * Supplies SubscriptionApi by resolving an OkHttpClient and an ObjectMapper and passing them to
 * APIModule.provideSubscriptionApi. get() forwards to provideInstance, which calls both providers
 * on every call and hands the values to the static proxy; create offers a static way to build the
 * factory. Unlike the account and board factories in this package, it takes no Bootstrap or URL
 * input.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.api.SubscriptionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideSubscriptionApiFactory implements Provider<SubscriptionApi> {
    private final APIModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    public APIModule_ProvideSubscriptionApiFactory(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public SubscriptionApi get() {
        return provideInstance(module, okHttpClientProvider, objectMapperProvider);
    }

    public static SubscriptionApi provideInstance(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return proxyProvideSubscriptionApi(module, okHttpClientProvider.get(), objectMapperProvider.get());
    }

    public static APIModule_ProvideSubscriptionApiFactory create(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new APIModule_ProvideSubscriptionApiFactory(module, okHttpClientProvider, objectMapperProvider);
    }

    public static SubscriptionApi proxyProvideSubscriptionApi(APIModule instance,
            OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        // The module's result is checked: null makes checkNotNull throw a NullPointerException
        // with this message, so this path never hands out a null SubscriptionApi.
        return Preconditions.checkNotNull(instance.provideSubscriptionApi(okHttpClient, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
