/*
 * Supplies networking objects for the REST APIs: an ObjectMapper and a logging interceptor as
 * singletons, and two OkHttpClient bindings told apart by the DahoamHttpClient and
 * DefaultHttpClient qualifiers. Both clients use the same timeouts and the same logging
 * interceptor. Both also pass their builder through Tls12SocketFactory.enableTls12 before
 * building. The Dahoam client takes DebugSettings as well, which here only feeds a log line naming
 * the selected environment.
 */
package com.jalnenix.fcb.di.application.network;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.jalnenix.fcb.BuildConfig;
import com.jalnenix.fcb.api.DahoamHttpClient;
import com.jalnenix.fcb.api.DefaultHttpClient;
import com.jalnenix.fcb.settings.DebugSettings;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * HTTP clients and the JSON mapper shared by the REST APIs.
 */
@dagger.Module
public class NetworkModule {

    /**
     * Applies to both clients, for connect and read alike.
     */
    private static final int TIME_OUT = 30; // seconds

    /**
     * Lenient, as the stored settings and the feeds carry fields the models don't know.
     */
    @Provides
    @Singleton
    @NonNull
    public ObjectMapper provideObjectMapper() {
        // KotlinModule lets Jackson build Kotlin classes through their constructors. With these
        // flags unknown fields are skipped, and an invalid subtype id or an unknown enum constant
        // becomes null. An empty string where an object is expected also becomes null instead of
        // an error.
        return new ObjectMapper()
                .registerModule(new KotlinModule.Builder().build())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
                .configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
                .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
    }

    /**
     * Logs request and response bodies in debug builds only.
     */
    @Provides
    @Singleton
    @Logging
    @NonNull
    public Interceptor provideHttpLoggingInterceptor() {
        // Each log line goes to Timber under the OkHttp tag, so it appears only where a Timber
        // tree is planted.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message));
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * Without a scope annotation Dagger runs this method on each request, so every injection point
     * gets a new client.
     */
    @Provides
    @DahoamHttpClient
    @NonNull
    public OkHttpClient provideDahoamOkHttpClient(@Logging Interceptor httpLoggingInterceptor, DebugSettings debugSettings) {
        Timber.d("Dahoam client for %s", debugSettings.getSelectedEnvironment().getTitle());
        // enableTls12 receives the builder rather than a built client, so it can change the socket
        // setup before build runs.
        return Tls12SocketFactory.enableTls12(new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor))
                .build();
    }

    @Provides
    @DefaultHttpClient
    @NonNull
    public OkHttpClient provideDefaultOkHttpClient(@Logging Interceptor httpLoggingInterceptor) {
        return Tls12SocketFactory.enableTls12(new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor))
                .build();
    }
}
