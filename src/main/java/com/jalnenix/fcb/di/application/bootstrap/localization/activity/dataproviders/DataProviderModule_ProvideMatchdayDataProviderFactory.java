/*
 * Supplies a MatchdayDataProvider from a LiveMatchdayRepository and a Localization, resolved
 * through providers stored at construction. get delegates to provideInstance, which fetches both
 * and hands them to the proxy method. The proxy method calls provideMatchdayDataProvider on the
 * module and rejects a null result.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.repositories.live.LiveMatchdayRepository;
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideMatchdayDataProviderFactory implements Provider {
  private final DataProviderModule module;

  /**
   * Yields a LiveMatchdayRepository; the field shares its name with the match-repository fields of
   * other factories, but the type differs.
   */
  private final Provider<LiveMatchdayRepository> liveMatchRepositoryProvider;

  private final Provider<Localization> localizationProvider;

  public DataProviderModule_ProvideMatchdayDataProviderFactory(DataProviderModule module,
      Provider<LiveMatchdayRepository> liveMatchRepositoryProvider,
      Provider<Localization> localizationProvider) {
    this.module = module;
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public MatchdayDataProvider get() {
    MatchdayDataProvider instance = provideInstance(module, liveMatchRepositoryProvider, localizationProvider);
    return instance;
  }

  public static MatchdayDataProvider provideInstance(DataProviderModule module,
      Provider<LiveMatchdayRepository> liveMatchRepositoryProvider,
      Provider<Localization> localizationProvider) {
    // The repository is resolved before the localization; both are fetched anew on every call,
    // with nothing cached.
    return proxyProvideMatchdayDataProvider(module, liveMatchRepositoryProvider.get(), localizationProvider.get());
  }

  public static DataProviderModule_ProvideMatchdayDataProviderFactory create(
      DataProviderModule module, Provider<LiveMatchdayRepository> liveMatchRepositoryProvider,
      Provider<Localization> localizationProvider) {
    // Static counterpart to the constructor; no provider is asked until get is called.
    return new DataProviderModule_ProvideMatchdayDataProviderFactory(module, liveMatchRepositoryProvider, localizationProvider);
  }

  public static MatchdayDataProvider proxyProvideMatchdayDataProvider(DataProviderModule instance,
      LiveMatchdayRepository liveMatchRepository, Localization localization) {
    // A null from the module produces a NullPointerException with this message instead of a null
    // result.
    return Preconditions.checkNotNull(instance.provideMatchdayDataProvider(liveMatchRepository, localization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
