/*
 * Supplies StandingsMatchCentreContract.DataProvider by passing a resolved FlavorDahoamRepository
 * to FlavorDataProviderModule.provideStandingsDataProvider. The factory stores the module and the
 * repository Provider. Each get() resolves the repository and calls the module again.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.matchcentre.standings.StandingsMatchCentreContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideStandingsDataProviderFactory implements Provider<StandingsMatchCentreContract.DataProvider> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> repositoryProvider;

  public FlavorDataProviderModule_ProvideStandingsDataProviderFactory(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StandingsMatchCentreContract.DataProvider get() {
    return provideInstance(module, repositoryProvider);
  }

  public static StandingsMatchCentreContract.DataProvider provideInstance(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider) {
    // The repository is resolved on every call rather than once at construction, so the Provider
    // decides whether the same repository is reused.
    return proxyProvideStandingsDataProvider(module, repositoryProvider.get());
  }

  public static FlavorDataProviderModule_ProvideStandingsDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider) {
    return new FlavorDataProviderModule_ProvideStandingsDataProviderFactory(
        module, repositoryProvider);
  }

  public static StandingsMatchCentreContract.DataProvider proxyProvideStandingsDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository repository) {
    // A null from provideStandingsDataProvider fails here with a NullPointerException and this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideStandingsDataProvider(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
