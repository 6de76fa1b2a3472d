/*
 * Supplies a MatchDetailsStandingsDataProvider built from a LiveStandingsRepository and the
 * Bootstrap, both pulled from providers held since construction. get delegates to provideInstance,
 * which resolves the two dependencies and hands them to the proxy method. The proxy method calls
 * provideMatchDetailsStandingsDataProvider on the module and rejects a null result.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.repositories.live.LiveStandingsRepository;
import com.jalnenix.fcb.screens.matchdetails.standings.provider.MatchDetailsStandingsDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideMatchDetailsStandingsDataProviderFactory implements Provider {
  private final DataProviderModule module;

  private final Provider<LiveStandingsRepository> repositoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public DataProviderModule_ProvideMatchDetailsStandingsDataProviderFactory(
      DataProviderModule module, Provider<LiveStandingsRepository> repositoryProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public MatchDetailsStandingsDataProvider get() {
    // Nothing is cached: every get resolves both providers again and asks the module again.
    MatchDetailsStandingsDataProvider instance = provideInstance(module, repositoryProvider, bootstrapProvider);
    return instance;
  }

  public static MatchDetailsStandingsDataProvider provideInstance(DataProviderModule module,
      Provider<LiveStandingsRepository> repositoryProvider,
      Provider<Bootstrap> bootstrapProvider) {
    // The repository is fetched first, then the Bootstrap; if either provider throws, the module
    // method is not reached.
    return proxyProvideMatchDetailsStandingsDataProvider(module, repositoryProvider.get(), bootstrapProvider.get());
  }

  public static DataProviderModule_ProvideMatchDetailsStandingsDataProviderFactory create(
      DataProviderModule module, Provider<LiveStandingsRepository> repositoryProvider,
      Provider<Bootstrap> bootstrapProvider) {
    // Static counterpart to the constructor; the providers are stored without being resolved.
    return new DataProviderModule_ProvideMatchDetailsStandingsDataProviderFactory(module, repositoryProvider, bootstrapProvider);
  }

  public static MatchDetailsStandingsDataProvider proxyProvideMatchDetailsStandingsDataProvider(
      DataProviderModule instance, LiveStandingsRepository repository, Bootstrap bootstrap) {
    // A null return becomes a NullPointerException carrying this message rather than a null passed
    // on to the caller.
    return Preconditions.checkNotNull(instance.provideMatchDetailsStandingsDataProvider(repository, bootstrap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
