/*
 * Supplies a MatchInfoDataProvider from a single dependency: get resolves the LiveMatchRepository
 * provider and passes the result through the proxy method to provideMatchInfoDataProvider on the
 * module. The module and the provider are set once, by the constructor or through create, and
 * never change.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.matchdetails.matchinfo.provider.MatchInfoDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideMatchInfoDataProviderFactory implements Provider {
  private final DataProviderModule module;

  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  public DataProviderModule_ProvideMatchInfoDataProviderFactory(DataProviderModule module,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider) {
    this.module = module;
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
  }

  @Override
  public MatchInfoDataProvider get() {
    MatchInfoDataProvider instance = provideInstance(module, liveMatchRepositoryProvider);
    return instance;
  }

  public static MatchInfoDataProvider provideInstance(DataProviderModule module,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider) {
    // The repository is fetched afresh on each call; this factory stores no instance.
    return proxyProvideMatchInfoDataProvider(module, liveMatchRepositoryProvider.get());
  }

  public static DataProviderModule_ProvideMatchInfoDataProviderFactory create(
      DataProviderModule module, Provider<LiveMatchRepository> liveMatchRepositoryProvider) {
    // Stores the provider without resolving it; resolution waits until get.
    return new DataProviderModule_ProvideMatchInfoDataProviderFactory(module, liveMatchRepositoryProvider);
  }

  public static MatchInfoDataProvider proxyProvideMatchInfoDataProvider(DataProviderModule instance,
      LiveMatchRepository liveMatchRepository) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMatchInfoDataProvider(liveMatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
