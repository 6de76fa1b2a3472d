/*
 * Supplies the TagboardApi for the social posts board: it resolves an OkHttpClient, an
 * ObjectMapper and the board URL string and hands them to
 * APIModule.provideSocailPostsBoardTagboardApi. get() runs through provideInstance, then the
 * static proxy, calling each provider on every call. Its parameter types match the MiaSanMia board
 * factory and it differs only in the module method it calls and the URL provider it receives, so
 * keeping the two URL providers apart rests with the code that creates these factories.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.api.TagboardApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideSocailPostsBoardTagboardApiFactory
        implements Provider<TagboardApi> {
    private final APIModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Any Provider<String> fits this type; it has to be the one yielding the social posts board
     * URL.
     */
    private final Provider<String> socialPostsBoardUrlProvider;

    public APIModule_ProvideSocailPostsBoardTagboardApiFactory(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<String> socialPostsBoardUrlProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    }

    @Override
    public TagboardApi get() {
        return provideInstance(module, okHttpClientProvider, objectMapperProvider, socialPostsBoardUrlProvider);
    }

    public static TagboardApi provideInstance(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<String> socialPostsBoardUrlProvider) {
        return proxyProvideSocailPostsBoardTagboardApi(module, okHttpClientProvider.get(), objectMapperProvider.get(), socialPostsBoardUrlProvider.get());
    }

    public static APIModule_ProvideSocailPostsBoardTagboardApiFactory create(APIModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<String> socialPostsBoardUrlProvider) {
        return new APIModule_ProvideSocailPostsBoardTagboardApiFactory(module, okHttpClientProvider, objectMapperProvider, socialPostsBoardUrlProvider);
    }

    public static TagboardApi proxyProvideSocailPostsBoardTagboardApi(APIModule instance,
            OkHttpClient okHttpClient, ObjectMapper objectMapper,
            String socialPostsBoardUrl) {
        // No null check is applied to the module's result.
        return instance.provideSocailPostsBoardTagboardApi(okHttpClient, objectMapper, socialPostsBoardUrl);
    }
}
