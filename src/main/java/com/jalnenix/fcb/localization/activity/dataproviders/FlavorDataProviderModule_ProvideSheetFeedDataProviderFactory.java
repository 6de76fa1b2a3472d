/*
 * Produces the paged sheet feed provider by resolving a repository, live bootstrap and
 * localization and passing them to FlavorDataProviderModule.provideSheetFeedDataProvider. The
 * instance holds the module and the three providers. get() routes through the static
 * provideInstance, which resolves each provider once per call. The static proxy method then calls
 * the module and rejects null. create and the proxy method allow building or invoking without the
 * instance path.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideSheetFeedDataProviderFactory implements Provider<PagedDataProvider<DelegateTypedItem>> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Providers are stored unresolved and unchecked, so a missing dependency shows up only when
   * get() is called.
   */
  public FlavorDataProviderModule_ProvideSheetFeedDataProviderFactory(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    this.module = module;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.bootstrapLiveProvider = bootstrapLiveProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PagedDataProvider<DelegateTypedItem> get() {
    // No caching happens here; each call returns whatever the module builds from freshly resolved
    // dependencies.
    return provideInstance(module, dahoamRepositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> provideInstance(FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider, Provider<BootstrapLive> bootstrapLiveProvider,
      Provider<Localization> localizationProvider) {
    // Resolution follows argument order: repository, bootstrap live, then localization. The module
    // method runs only after all three succeed.
    return proxyProvideSheetFeedDataProvider(module, dahoamRepositoryProvider.get(), bootstrapLiveProvider.get(), localizationProvider.get());
  }

  public static FlavorDataProviderModule_ProvideSheetFeedDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvideSheetFeedDataProviderFactory(module, dahoamRepositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> proxyProvideSheetFeedDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository,
      BootstrapLive bootstrapLive, Localization localization) {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSheetFeedDataProvider(dahoamRepository, bootstrapLive, localization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
