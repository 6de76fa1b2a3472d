/*
 * Builds the paged live-videos provider by resolving four dependencies and handing them to
 * FlavorDataProviderModule.provideLiveVideosDataProvider. The instance only stores the module and
 * the providers. get() delegates to the static provideInstance, which pulls one value from each
 * provider and passes them to the static proxy method, where the module's result is checked for
 * null. The create factory and the proxy method let a caller build this object or call the module
 * without going through get().
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideLiveVideosDataProviderFactory implements Provider<PagedDataProvider<DelegateTypedItem>> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public FlavorDataProviderModule_ProvideLiveVideosDataProviderFactory(FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider, Provider<BootstrapLive> bootstrapLiveProvider,
      Provider<UserSettings> userSettingsProvider, Provider<Localization> localizationProvider) {
    this.module = module;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.bootstrapLiveProvider = bootstrapLiveProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PagedDataProvider<DelegateTypedItem> get() {
    // No instance is kept, so each call produces a new result from the module and resolves all
    // four dependencies again.
    return provideInstance(module, dahoamRepositoryProvider, bootstrapLiveProvider, userSettingsProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> provideInstance(FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider, Provider<BootstrapLive> bootstrapLiveProvider,
      Provider<UserSettings> userSettingsProvider, Provider<Localization> localizationProvider) {
    // The four get() calls run in argument order: repository, bootstrap live, user settings, then
    // localization. If any of them throws, the module method is never reached.
    return proxyProvideLiveVideosDataProvider(module, dahoamRepositoryProvider.get(), bootstrapLiveProvider.get(), userSettingsProvider.get(), localizationProvider.get());
  }

  public static FlavorDataProviderModule_ProvideLiveVideosDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<UserSettings> userSettingsProvider, Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvideLiveVideosDataProviderFactory(module, dahoamRepositoryProvider, bootstrapLiveProvider, userSettingsProvider, localizationProvider);
  }

  /**
   * Parameter order must match the module method's signature exactly, because the values are
   * forwarded in that order.
   */
  public static PagedDataProvider<DelegateTypedItem> proxyProvideLiveVideosDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository, BootstrapLive bootstrapLive,
      UserSettings userSettings, Localization localization) {
    // A null result is turned into a NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.provideLiveVideosDataProvider(dahoamRepository, bootstrapLive, userSettings, localization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
