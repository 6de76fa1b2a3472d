/*
 * Supplies the bootstrap network API and the repository built on it to the splash-scoped graph
 * through Dagger. The API is a Retrofit proxy aimed at the environment selected in the debug
 * settings. The repository combines that API with the same environment's path, the local bootstrap
 * storage and the application's retry handler.
 */
package com.jalnenix.fcb.di.application.splash;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.BootstrapAPI;
import com.jalnenix.fcb.api.BootstrapRepository;
import com.jalnenix.fcb.api.DefaultHttpClient;
import com.jalnenix.fcb.di.application.ApplicationScopeSplash;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.settings.BootstrapStorage;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Module
public class BootstrapAPIModule {
    @Provides
    @ApplicationScopeSplash
    public BootstrapAPI provideBootstrapAPI(@DefaultHttpClient OkHttpClient httpClient, ObjectMapper objectMapper, DebugSettings debugSettings) {
        // The base URL is read once here, so a later change of environment leaves an API that is
        // already built unchanged. The RxJava adapter lets interface methods return RxJava types,
        // and the converter follows the injected mapper's configuration.
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(debugSettings.getSelectedEnvironment().getBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(BootstrapAPI.class);
    }

    @Provides
    @ApplicationScopeSplash
    public BootstrapRepository provideBootstrapRepository(FcbApplication application, BootstrapAPI bootstrapAPI, BootstrapStorage bootstrapStorage, DebugSettings debugSettings) {
        // Taken from the application's connection component each time this method runs, rather
        // than injected as a parameter.
        RetryHandler retryHandler = application.getConnectionComponent().getRetryHandler();

        return new BootstrapRepository(application, bootstrapAPI, debugSettings.getSelectedEnvironment().getPath(), bootstrapStorage, retryHandler);
    }
}
