/*
 * Builds the player statistics requesting provider from a repository and localization through
 * FlavorDataProviderModule.providePlayerStatsDataProvider. get() hands the stored providers to the
 * static provideInstance, which resolves both. The static proxy method then calls the module and
 * refuses a null result. The static create method mirrors the constructor.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvidePlayerStatsDataProviderFactory implements Provider<RequestingDataProvider<DelegateTypedItem>> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> repositoryProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Only stores the references; neither provider is called until get().
   */
  public FlavorDataProviderModule_ProvidePlayerStatsDataProviderFactory(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider,
      Provider<Localization> localizationProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public RequestingDataProvider<DelegateTypedItem> get() {
    // Each call builds anew, because the class keeps no earlier result.
    return provideInstance(module, repositoryProvider, localizationProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> provideInstance(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider,
      Provider<Localization> localizationProvider) {
    // The repository is resolved before the localization. Both are resolved before the module
    // method runs, so an exception from either provider skips the module call.
    return proxyProvidePlayerStatsDataProvider(module, repositoryProvider.get(), localizationProvider.get());
  }

  public static FlavorDataProviderModule_ProvidePlayerStatsDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider,
      Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvidePlayerStatsDataProviderFactory(module, repositoryProvider, localizationProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> proxyProvidePlayerStatsDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository repository, Localization localization) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(instance.providePlayerStatsDataProvider(repository, localization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
