package com.jalnenix.fcb.di.application.bootstrap;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.api.DahoamHttpClient;
import com.jalnenix.fcb.api.SubscriptionApi;
import com.jalnenix.fcb.api.SubscriptionHttpClient;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.DefaultUserSettings;
import com.jalnenix.fcb.utils.WebUtils;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the backend API from the bootstrap feed settings and the current locale.
 */
@dagger.Module
public class APIModule {

    /**
     * These holders are overwritten on each provision. getSpoofedApi reads whatever was stored
     * last.
     */
    private static OkHttpClient okHttpholder;
    private static ObjectMapper objMapperHolder;
    private static Bootstrap bootstrapHolder;

    @Provides
    @NonNull
    public DahoamApi provideDahoamBackendApi(@DahoamHttpClient @NonNull OkHttpClient okHttpClient,
                                             @NonNull ObjectMapper objectMapper,
                                             @NonNull Bootstrap bootstrap,
                                             @NonNull Locale currentLocale) {
        okHttpholder = okHttpClient;
        objMapperHolder = objectMapper;
        bootstrapHolder = bootstrap;
        String baseUrl = bootstrap.getFeeds().getBaseUrl();
        // The "{locale}" placeholder becomes the locale path. For example, "feeds/{locale}" with
        // path "en" gives "feeds/en", and the next step turns it into "feeds/en/".
        String rnBaseUrl = baseUrl.replace("{locale}", currentLocale.getPath());
        // Retrofit rejects base URLs that do not end in a slash.
        rnBaseUrl = WebUtils.addTrailingSlash(rnBaseUrl);

        return new Retrofit.Builder()
                .baseUrl(rnBaseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(DahoamApi.class);
    }

    /**
     * Every call names its full address through @Url, so the base URL is never used for a request;
     * Retrofit only needs one to build.
     */
    @Provides
    @NonNull
    public SubscriptionApi provideSubscriptionApi(@SubscriptionHttpClient @NonNull OkHttpClient okHttpClient,
                                                  @NonNull ObjectMapper objectMapper) {
        return new Retrofit.Builder()
                .baseUrl("https://localhost/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(SubscriptionApi.class);
    }

    /**
     * Builds the same API but always on the default English locale path. provideDahoamBackendApi
     * must have run first, or the holders are null.
     */
    @NonNull
    public static DahoamApi getSpoofedApi() {
        String baseUrl = bootstrapHolder.getFeeds().getBaseUrl();
        String rnBaseUrl = baseUrl.replace("{locale}", DefaultUserSettings.DEFAULT_ENGLISH_LOCALE.getPath());
        rnBaseUrl = WebUtils.addTrailingSlash(rnBaseUrl);

        return new Retrofit.Builder()
                .baseUrl(rnBaseUrl)
                .client(okHttpholder)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objMapperHolder))
                .build().create(DahoamApi.class);
    }
}
