/*
 * Builds an OkHttpClient for injection from a single logging interceptor by calling
 * NetworkModule.provideDefaultOkHttpClient. Unlike the Dahoam variant, no debug settings take
 * part.
 */
package com.jalnenix.fcb.di.application.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideDefaultOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is asked once per get() and nothing is stored, so repeated calls
    // each build a new client through the module.
    return provideDefaultOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideDefaultOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideDefaultOkHttpClient(NetworkModule instance,
      Interceptor httpLoggingInterceptor) {
    // Wraps the module result in checkNotNullFromProvides, which throws a NullPointerException on
    // a null client instead of passing it on; get() and any direct caller share this check.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultOkHttpClient(httpLoggingInterceptor));
  }
}
