/*
 * Builds an OkHttpClient for injection by handing a logging interceptor and the debug settings,
 * each pulled from its own provider, to NetworkModule.provideDahoamOkHttpClient. Both get() and
 * the static provideDahoamOkHttpClient take the same path, and the result is checked for null
 * before it is returned.
 */
package com.jalnenix.fcb.di.application.network;

import com.jalnenix.fcb.settings.DebugSettings;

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
public final class NetworkModule_ProvideDahoamOkHttpClientFactory implements Factory<OkHttpClient> {
  // The module instance whose method builds the client; this factory keeps no client of its own.
  private final NetworkModule module;

  private final Provider<Interceptor> httpLoggingInterceptorProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  public NetworkModule_ProvideDahoamOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked on every call, so each get() builds a client from whatever values
    // they return at that moment.
    return provideDahoamOkHttpClient(module, httpLoggingInterceptorProvider.get(), debugSettingsProvider.get());
  }

  public static NetworkModule_ProvideDahoamOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    return new NetworkModule_ProvideDahoamOkHttpClientFactory(module, httpLoggingInterceptorProvider, debugSettingsProvider);
  }

  public static OkHttpClient provideDahoamOkHttpClient(NetworkModule instance,
      Interceptor httpLoggingInterceptor, DebugSettings debugSettings) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideDahoamOkHttpClient(httpLoggingInterceptor, debugSettings));
  }
}
