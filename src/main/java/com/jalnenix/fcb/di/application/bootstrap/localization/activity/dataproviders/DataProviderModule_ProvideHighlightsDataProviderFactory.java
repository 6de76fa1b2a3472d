/*
 * Supplies a LiveHighlightsDataProvider on demand from four inputs: a LiveMatchRepository, a
 * FlavorDahoamRepository, a Localization and the FcbApplication, each pulled from its own provider
 * and passed to DataProviderModule.provideHighlightsDataProvider. Calls run from get to
 * provideInstance, which resolves each dependency, and then to proxyProvideHighlightsDataProvider,
 * the one place that calls the module and rejects a null result. The module and the four providers
 * are set once at construction and are the only state; nothing is cached between calls.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.matchdetails.highlights.provider.LiveHighlightsDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideHighlightsDataProviderFactory implements Provider {
  private final DataProviderModule module;

  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbApplication> fcbApplicationProvider;

  public DataProviderModule_ProvideHighlightsDataProviderFactory(DataProviderModule module,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbApplication> fcbApplicationProvider) {
    this.module = module;
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.fcbApplicationProvider = fcbApplicationProvider;
  }

  @Override
  public LiveHighlightsDataProvider get() {
    // Every call goes back to the module, so whether callers share one object depends on the
    // module or an outer scope, not on this factory.
    LiveHighlightsDataProvider instance = provideInstance(module, liveMatchRepositoryProvider, dahoamRepositoryProvider, localizationProvider, fcbApplicationProvider);
    return instance;
  }

  public static LiveHighlightsDataProvider provideInstance(DataProviderModule module, Provider<LiveMatchRepository> liveMatchRepositoryProvider, Provider<FlavorDahoamRepository> dahoamRepositoryProvider, Provider<Localization> localizationProvider, Provider<FcbApplication> fcbApplicationProvider) {
    // Java evaluates these arguments left to right, so the four providers are asked in order and
    // the module runs only after all return; an exception from any of them stops the chain before
    // the module is called.
    return proxyProvideHighlightsDataProvider(module, liveMatchRepositoryProvider.get(), dahoamRepositoryProvider.get(), localizationProvider.get(), fcbApplicationProvider.get());
  }

  /**
   * Static equivalent of the constructor; it checks nothing, so a null argument shows up only when
   * get runs.
   */
  public static DataProviderModule_ProvideHighlightsDataProviderFactory create(DataProviderModule module, Provider<LiveMatchRepository> liveMatchRepositoryProvider, Provider<FlavorDahoamRepository> dahoamRepositoryProvider, Provider<Localization> localizationProvider, Provider<FcbApplication> fcbApplicationProvider) {
    return new DataProviderModule_ProvideHighlightsDataProviderFactory(module, liveMatchRepositoryProvider, dahoamRepositoryProvider, localizationProvider, fcbApplicationProvider);
  }

  public static LiveHighlightsDataProvider proxyProvideHighlightsDataProvider(DataProviderModule instance, LiveMatchRepository liveMatchRepository, FlavorDahoamRepository dahoamRepository, Localization localization, FcbApplication fcbApplication) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideHighlightsDataProvider(liveMatchRepository, dahoamRepository, localization, fcbApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
