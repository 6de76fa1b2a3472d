/*
 * Implements a Provider of the bootstrap repository by resolving the application, bootstrap API,
 * storage and debug settings and passing them to the module's provideBootstrapRepository method.
 * The factory keeps no result, so each get call resolves all four dependencies again and runs the
 * module method again, which also looks up the retry handler again. The static create and proxy
 * methods let callers build the factory or invoke the module directly with plain values, and a
 * null from the module is turned into an exception.
 */
package com.jalnenix.fcb.di.application.splash;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.BootstrapAPI;
import com.jalnenix.fcb.api.BootstrapRepository;
import com.jalnenix.fcb.settings.BootstrapStorage;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapAPIModule_ProvideBootstrapRepositoryFactory implements Provider<BootstrapRepository> {

  private final BootstrapAPIModule module;
  /**
   * Source of the application object, which the module method uses to reach the connection
   * component for the retry handler.
   */
  private final Provider<FcbApplication> applicationProvider;
  private final Provider<BootstrapAPI> bootstrapAPIProvider;
  private final Provider<BootstrapStorage> bootstrapStorageProvider;
  private final Provider<DebugSettings> debugSettingsProvider;

  public BootstrapAPIModule_ProvideBootstrapRepositoryFactory(
      BootstrapAPIModule module,
      Provider<FcbApplication> applicationProvider,
      Provider<BootstrapAPI> bootstrapAPIProvider,
      Provider<BootstrapStorage> bootstrapStorageProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bootstrapAPIProvider = bootstrapAPIProvider;
    this.bootstrapStorageProvider = bootstrapStorageProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public BootstrapRepository get() {
    // Same steps as the static provideInstance, using the fields captured at construction.
    return provideInstance(module, applicationProvider, bootstrapAPIProvider, bootstrapStorageProvider, debugSettingsProvider);
  }

  /**
   * The providers are asked in argument order: application, API, storage, then settings. If
   * resolving the API fails, the storage and settings providers are never asked.
   */
  public static BootstrapRepository provideInstance(
      BootstrapAPIModule module,
      Provider<FcbApplication> applicationProvider,
      Provider<BootstrapAPI> bootstrapAPIProvider,
      Provider<BootstrapStorage> bootstrapStorageProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    return proxyProvideBootstrapRepository(
        module,
        applicationProvider.get(),
        bootstrapAPIProvider.get(),
        bootstrapStorageProvider.get(),
        debugSettingsProvider.get());
  }

  /**
   * Captures the providers without calling any of them, so building the factory has no side
   * effects.
   */
  public static BootstrapAPIModule_ProvideBootstrapRepositoryFactory create(
      BootstrapAPIModule module,
      Provider<FcbApplication> applicationProvider,
      Provider<BootstrapAPI> bootstrapAPIProvider,
      Provider<BootstrapStorage> bootstrapStorageProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    return new BootstrapAPIModule_ProvideBootstrapRepositoryFactory(
        module,
        applicationProvider,
        bootstrapAPIProvider,
        bootstrapStorageProvider,
        debugSettingsProvider);
  }

  /**
   * Lets a caller that already holds plain values skip the providers. A null from the module
   * method raises a NullPointerException with the message below.
   */
  public static BootstrapRepository proxyProvideBootstrapRepository(
      BootstrapAPIModule instance,
      FcbApplication application,
      BootstrapAPI bootstrapAPI,
      BootstrapStorage bootstrapStorage,
      DebugSettings debugSettings) {
    return Preconditions.checkNotNull(
        instance.provideBootstrapRepository(application, bootstrapAPI, bootstrapStorage, debugSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
