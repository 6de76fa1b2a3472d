/*
 * Dagger module that builds the Retrofit APIs for the backend feeds, subscriptions, account checks
 * and two tagboard boards, plus the OkHttp client the tagboard APIs share. Each provider puts
 * together a client, the RxJava call adapter and a converter, either Jackson or the account XML
 * one, on top of a base URL. provideDahoamBackendApi also saves its client, mapper and bootstrap
 * in static fields. getSpoofedApi reuses those fields to build a second backend API fixed to the
 * default English locale, so it depends on the provider having run first.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.api.DahoamHttpClient;
import com.jalnenix.fcb.api.DefaultHttpClient;
import com.jalnenix.fcb.api.SubscriptionApi;
import com.jalnenix.fcb.api.SubscriptionHttpClient;
import com.jalnenix.fcb.api.TagboardApi;
import com.jalnenix.fcb.api.TagboardHttpClient;
import com.jalnenix.fcb.api.TagboardMiaSanMiaApi;
import com.jalnenix.fcb.api.TagboardSocialNewsApi;
import com.jalnenix.fcb.api.sso.AccountApi;
import com.jalnenix.fcb.api.sso.AccountXMLResponseFactory;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.network.Logging;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.DefaultUserSettings;
import com.jalnenix.fcb.utils.WebUtils;

import java.util.concurrent.TimeUnit;

import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public class APIModule {

    /**
     * Written on every run of provideDahoamBackendApi, so the most recent run wins. Only
     * getSpoofedApi reads them, and all three stay null until the backend API has been provided
     * once.
     */
    private static OkHttpClient okHttpholder;
    private static ObjectMapper objMapperHolder;
    private static Bootstrap bootstrapHolder;

    /**
     * Used as both the connect and the read timeout of the tagboard client, so a slow board fails
     * after 30 seconds in either phase.
     */
    private static final int TAGBOARD_TIME_OUT = 30; // seconds

    @Provides
    @NonNull
    public DahoamApi provideDahoamBackendApi(@DahoamHttpClient @NonNull OkHttpClient okHttpClient,
                                             @NonNull ObjectMapper objectMapper,
                                             @NonNull Bootstrap bootstrap,
                                             @NonNull Locale currentLocale) {
        // Saved before building, so getSpoofedApi uses the same client and mapper as the main
        // backend API.
        okHttpholder = okHttpClient;
        objMapperHolder = objectMapper;
        bootstrapHolder = bootstrap;
        // The feeds base URL contains a {locale} placeholder, which is swapped for the current
        // locale's path. If the path is xx, a base of api/{locale}/feeds becomes api/xx/feeds.
        // Every occurrence is replaced, and a URL with no placeholder passes through unchanged.
        String baseUrl = bootstrap.getFeeds().getBaseUrl();
        String rnBaseUrl = baseUrl.replace("{locale}", currentLocale.getPath());
        // Retrofit rejects a base URL whose path does not end in a slash, so the result goes
        // through addTrailingSlash before building.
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
     * The account check answers in CAS XML, read by AccountXMLResponseFactory. The call names its
     * full address through @Url, so the base URL is never used for a request.
     */
    @Provides
    @NonNull
    public AccountApi provideAccountApi(@DefaultHttpClient @NonNull OkHttpClient okHttpClient,
                                        @NonNull Bootstrap bootstrap) {
        return new Retrofit.Builder()
                .baseUrl("https://localhost/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new AccountXMLResponseFactory())
                .build().create(AccountApi.class);
    }

    @Provides
    @TagboardHttpClient
    @NonNull
    public OkHttpClient provideTagboardOkHttpClient(@Logging @NonNull Interceptor httpLoggingInterceptor,
                                                    @Nullable BootstrapTagboard bootstrapTagboard) {
        // The method has no scope annotation, so each request for this qualified client produces a
        // new one with the same timeouts and logging interceptor.
        return new OkHttpClient.Builder()
                .connectTimeout(TAGBOARD_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TAGBOARD_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @TagboardMiaSanMiaApi
    @NonNull
    public TagboardApi provideMiaSanMiaBoardTagboardApi(@TagboardHttpClient @NonNull OkHttpClient okHttpClient,
                                                        @NonNull ObjectMapper objectMapper,
                                                        @Nullable @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl) {
        // Both boards use createTagboardApi and the same client and mapper; they differ only in
        // the board URL qualifier.
        return createTagboardApi(okHttpClient, objectMapper, miaSanMiaBoardUrl);
    }

    @Provides
    @TagboardSocialNewsApi
    @NonNull
    public TagboardApi provideSocailPostsBoardTagboardApi(@TagboardHttpClient @NonNull OkHttpClient okHttpClient,
                                                          @NonNull ObjectMapper objectMapper,
                                                          @Nullable @TagboardSocialPostsBoardUrl String socialPostsBoardUrl) {
        return createTagboardApi(okHttpClient, objectMapper, socialPostsBoardUrl);
    }

    /**
     * The board URL is the base; without one (no tagboard block in the configuration) the calls
     * still name their full address through @Url.
     */
    @NonNull
    private static TagboardApi createTagboardApi(@NonNull OkHttpClient okHttpClient, @NonNull ObjectMapper objectMapper,
                                                 @Nullable String boardUrl) {
        // An absent or empty board URL falls back to the placeholder host. Any other value goes
        // through addTrailingSlash, because Retrofit requires the base to end in a slash.
        String baseUrl = boardUrl == null || boardUrl.isEmpty() ? "https://localhost/" : WebUtils.addTrailingSlash(boardUrl);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(TagboardApi.class);
    }

    /**
     * Works only after provideDahoamBackendApi has run at least once, because that call fills the
     * three static holders read here. Each call builds a new API instance.
     */
    @NonNull
    public static DahoamApi getSpoofedApi() {
        String baseUrl = bootstrapHolder.getFeeds().getBaseUrl();
        // Uses the same placeholder substitution as the provider, but takes the fixed default
        // English locale's path instead of the user's current locale.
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
