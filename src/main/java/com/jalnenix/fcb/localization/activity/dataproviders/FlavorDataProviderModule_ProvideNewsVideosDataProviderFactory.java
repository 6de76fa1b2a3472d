/*
 * Produces the paged news-videos provider through
 * FlavorDataProviderModule.provideNewsVideosDataProvider. It takes the repository, live bootstrap
 * and localization from injected providers. get() forwards the stored providers to the static
 * provideInstance, which resolves each one once. The static proxy method then calls the module and
 * refuses a null result. The static create method builds an instance from the same four arguments
 * the constructor takes.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideNewsVideosDataProviderFactory implements Provider<PagedDataProvider<DelegateTypedItem>> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Keeps references only; the providers are not called here and their arguments are not
   * null-checked.
   */
  public FlavorDataProviderModule_ProvideNewsVideosDataProviderFactory(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    this.module = module;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.bootstrapLiveProvider = bootstrapLiveProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PagedDataProvider<DelegateTypedItem> get() {
    // Each call reaches the module again, because this class holds no previously built provider.
    return provideInstance(module, dahoamRepositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> provideInstance(FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider, Provider<BootstrapLive> bootstrapLiveProvider,
      Provider<Localization> localizationProvider) {
    // Dependencies are resolved left to right: repository, bootstrap live, then localization. All
    // of them are resolved before the module method is invoked.
    return proxyProvideNewsVideosDataProvider(module, dahoamRepositoryProvider.get(), bootstrapLiveProvider.get(), localizationProvider.get());
  }

  public static FlavorDataProviderModule_ProvideNewsVideosDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvideNewsVideosDataProviderFactory(module, dahoamRepositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> proxyProvideNewsVideosDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository, BootstrapLive bootstrapLive,
      Localization localization) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideNewsVideosDataProvider(dahoamRepository, bootstrapLive, localization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
