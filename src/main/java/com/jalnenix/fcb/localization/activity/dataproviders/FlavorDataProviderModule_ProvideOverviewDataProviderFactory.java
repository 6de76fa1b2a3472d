/*
 * Dagger Factory that produces the overview's paged provider through
 * FlavorDataProviderModule.provideOverviewDataProvider. It stores the module and Providers for the
 * repository, BootstrapLive and Localization. Each get() resolves the three in that order and
 * builds a new OverviewDataProvider through the static helper, which refuses a null result.
 * Nothing is cached between calls.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorDataProviderModule_ProvideOverviewDataProviderFactory implements Factory<PagedDataProvider<DelegateTypedItem>> {
  /**
   * The same module object is used for every get(); the factory never replaces it.
   */
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<Localization> localizationProvider;

  public FlavorDataProviderModule_ProvideOverviewDataProviderFactory(FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    this.module = module;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.bootstrapLiveProvider = bootstrapLiveProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PagedDataProvider<DelegateTypedItem> get() {
    // All three dependencies are resolved inside this call, not when the factory is constructed.
    return provideOverviewDataProvider(module, dahoamRepositoryProvider.get(), bootstrapLiveProvider.get(), localizationProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same arguments in the same order.
   */
  public static FlavorDataProviderModule_ProvideOverviewDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvideOverviewDataProviderFactory(module, dahoamRepositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> provideOverviewDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository,
      BootstrapLive bootstrapLive, Localization localization) {
    // Throws a NullPointerException if the module ever returns null; otherwise it returns the
    // module's result unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideOverviewDataProvider(dahoamRepository, bootstrapLive, localization));
  }
}
