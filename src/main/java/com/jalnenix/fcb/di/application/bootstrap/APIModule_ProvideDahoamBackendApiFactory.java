/*
 * Factory that Dagger calls to obtain the DahoamApi. Each get pulls the HTTP client, mapper,
 * bootstrap and current locale from their providers and passes them to
 * APIModule.provideDahoamBackendApi. That means every get builds a new Retrofit API and also
 * overwrites the module's static holders that getSpoofedApi reads. create and the constructor only
 * store the module and the four providers.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIModule_ProvideDahoamBackendApiFactory implements Factory<DahoamApi> {
  private final APIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  public APIModule_ProvideDahoamBackendApiFactory(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  @Override
  public DahoamApi get() {
    // All four providers are read on every call, in the module method's parameter order; nothing
    // is cached here.
    return provideDahoamBackendApi(module, okHttpClientProvider.get(), objectMapperProvider.get(), bootstrapProvider.get(), currentLocaleProvider.get());
  }

  public static APIModule_ProvideDahoamBackendApiFactory create(APIModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider) {
    return new APIModule_ProvideDahoamBackendApiFactory(module, okHttpClientProvider, objectMapperProvider, bootstrapProvider, currentLocaleProvider);
  }

  /**
   * Static form for callers that already hold the four values and want to skip the provider
   * lookups.
   */
  public static DahoamApi provideDahoamBackendApi(APIModule instance, OkHttpClient okHttpClient,
      ObjectMapper objectMapper, Bootstrap bootstrap, Locale currentLocale) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // which enforces the @NonNull promise of provideDahoamBackendApi.
    return Preconditions.checkNotNullFromProvides(instance.provideDahoamBackendApi(okHttpClient, objectMapper, bootstrap, currentLocale));
  }
}
