/*
 * Builds a LiveCommentaryDataProvider each time get is called by fetching a LiveMatchRepository
 * and a FlavorDahoamRepository from their providers and passing both to
 * DataProviderModule.provideLiveCommentaryDataProvider. Control runs from get to provideInstance
 * and then to the proxy method, which alone calls the module and null-checks the result. create is
 * a static alternative to the constructor.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.matchdetails.commentary.LiveCommentaryDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideLiveCommentaryDataProviderFactory implements Provider {
  private final DataProviderModule module;

  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  public DataProviderModule_ProvideLiveCommentaryDataProviderFactory(DataProviderModule module,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider) {
    this.module = module;
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
  }

  @Override
  public LiveCommentaryDataProvider get() {
    // No instance is held here, so each call reaches the module again.
    LiveCommentaryDataProvider instance = provideInstance(module, liveMatchRepositoryProvider, dahoamRepositoryProvider);
    return instance;
  }

  public static LiveCommentaryDataProvider provideInstance(DataProviderModule module, Provider<LiveMatchRepository> liveMatchRepositoryProvider, Provider<FlavorDahoamRepository> dahoamRepositoryProvider) {
    // The live match repository is resolved before the dahoam repository, and both are resolved
    // before the module is called.
    return proxyProvideLiveCommentaryDataProvider(module, liveMatchRepositoryProvider.get(), dahoamRepositoryProvider.get());
  }

  public static DataProviderModule_ProvideLiveCommentaryDataProviderFactory create(DataProviderModule module, Provider<LiveMatchRepository> liveMatchRepositoryProvider, Provider<FlavorDahoamRepository> dahoamRepositoryProvider) {
    return new DataProviderModule_ProvideLiveCommentaryDataProviderFactory(module, liveMatchRepositoryProvider, dahoamRepositoryProvider);
  }

  public static LiveCommentaryDataProvider proxyProvideLiveCommentaryDataProvider(DataProviderModule instance, LiveMatchRepository liveMatchRepository, FlavorDahoamRepository dahoamRepository) {
    // Throws a NullPointerException with this message if the module returns null, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(instance.provideLiveCommentaryDataProvider(liveMatchRepository, dahoamRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
