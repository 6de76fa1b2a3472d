/*
 * Supplies the TagboardApi for one board by resolving an OkHttpClient, a Jackson ObjectMapper and
 * a board URL string, then passing them to APIModule.provideMiaSanMiaBoardTagboardApi. get()
 * delegates to provideInstance, which calls each of the three providers once per call and forwards
 * the values through the static proxy. The URL provider is a plain Provider<String>, so the code
 * that builds this factory must pass the provider for the intended board; a provider for another
 * String would still compile.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.api.TagboardApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideMiaSanMiaBoardTagboardApiFactory implements Provider<TagboardApi> {
    private final APIModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<String> miaSanMiaBoardUrlProvider;

    public APIModule_ProvideMiaSanMiaBoardTagboardApiFactory(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<String> miaSanMiaBoardUrlProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    }

    @Override
    public TagboardApi get() {
        return provideInstance(module, okHttpClientProvider, objectMapperProvider, miaSanMiaBoardUrlProvider);
    }

    public static TagboardApi provideInstance(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<String> miaSanMiaBoardUrlProvider) {
        // Providers are resolved left to right, so the client is obtained before the mapper and
        // the URL.
        return proxyProvideMiaSanMiaBoardTagboardApi(module, okHttpClientProvider.get(), objectMapperProvider.get(), miaSanMiaBoardUrlProvider.get());
    }

    public static APIModule_ProvideMiaSanMiaBoardTagboardApiFactory create(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<String> miaSanMiaBoardUrlProvider) {
        return new APIModule_ProvideMiaSanMiaBoardTagboardApiFactory(module, okHttpClientProvider, objectMapperProvider, miaSanMiaBoardUrlProvider);
    }

    public static TagboardApi proxyProvideMiaSanMiaBoardTagboardApi(APIModule instance,
            OkHttpClient okHttpClient, ObjectMapper objectMapper,
            String miaSanMiaBoardUrl) {
        // The module's result is returned without a null check.
        return instance.provideMiaSanMiaBoardTagboardApi(okHttpClient, objectMapper, miaSanMiaBoardUrl);
    }
}
