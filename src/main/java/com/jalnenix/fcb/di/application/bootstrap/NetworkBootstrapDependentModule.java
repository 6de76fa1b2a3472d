/*
 * Builds the OkHttpClient bound under @SubscriptionHttpClient, with a 60-second read timeout, the
 * logging interceptor and a newsletter header on every request, and passes the builder through
 * Tls12SocketFactory.enableTls12 before build().
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.api.SubscriptionHttpClient;
import com.jalnenix.fcb.di.application.network.Logging;
import com.jalnenix.fcb.di.application.network.Tls12SocketFactory;
import com.jalnenix.fcb.model.bootstrap.BootstrapNewsletter;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@Module
public class NetworkBootstrapDependentModule {

  private static final int READ_TIME_OUT = 60; // seconds

  @Provides
  @SubscriptionHttpClient
  public OkHttpClient provideSubscriptionHttpClient(@Logging Interceptor httpLoggingInterceptor,
                                                    BootstrapNewsletter bootstrapNewsletter) {
    // OkHttp runs application interceptors in the order they were added, so the logging
    // interceptor sees each request before the newsletter header is set.
    return Tls12SocketFactory
        .enableTls12(new OkHttpClient.Builder()
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(chain -> {
              // Header name and token are read from the captured bootstrapNewsletter on each
              // request, and header() replaces any existing value under that name.
              Request request = chain.request();
              return chain.proceed(request.newBuilder()
                  .header(bootstrapNewsletter.getHeader(), bootstrapNewsletter.getToken())
                  .method(request.method(), request.body())
                  .build());
            })
        ).build();
  }

}
