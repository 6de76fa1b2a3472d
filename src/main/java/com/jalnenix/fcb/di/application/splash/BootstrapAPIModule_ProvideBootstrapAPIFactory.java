/*
 * Implements a Provider of the bootstrap API by handing the HTTP client, object mapper and debug
 * settings from their own providers to the module's provideBootstrapAPI method. The factory keeps
 * no result, so each get call resolves every dependency again and calls the module method again.
 * The static methods run the same steps without an instance, and a null from the module becomes an
 * exception.
 */
package com.jalnenix.fcb.di.application.splash;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.api.BootstrapAPI;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BootstrapAPIModule_ProvideBootstrapAPIFactory implements Provider<BootstrapAPI> {

  private final BootstrapAPIModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<DebugSettings> debugSettingsProvider;

  public BootstrapAPIModule_ProvideBootstrapAPIFactory(
      BootstrapAPIModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  /**
   * Delegates to the static path with the stored module and providers.
   */
  @Override
  public BootstrapAPI get() {
    return provideInstance(module, okHttpClientProvider, objectMapperProvider, debugSettingsProvider);
  }

  /**
   * Java evaluates arguments left to right, so the client provider is asked first, then the
   * mapper, then the settings.
   */
  public static BootstrapAPI provideInstance(
      BootstrapAPIModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    return proxyProvideBootstrapAPI(
        module,
        okHttpClientProvider.get(),
        objectMapperProvider.get(),
        debugSettingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static BootstrapAPIModule_ProvideBootstrapAPIFactory create(
      BootstrapAPIModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    return new BootstrapAPIModule_ProvideBootstrapAPIFactory(
        module, okHttpClientProvider, objectMapperProvider, debugSettingsProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null, so
   * callers never receive a null API.
   */
  public static BootstrapAPI proxyProvideBootstrapAPI(
      BootstrapAPIModule instance,
      OkHttpClient okHttpClient,
      ObjectMapper objectMapper,
      DebugSettings debugSettings) {
    return Preconditions.checkNotNull(
        instance.provideBootstrapAPI(okHttpClient, objectMapper, debugSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
