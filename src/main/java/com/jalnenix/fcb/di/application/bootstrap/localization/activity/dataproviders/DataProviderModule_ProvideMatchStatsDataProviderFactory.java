/*
 * Supplies a MatchStatsDataProvider from six dependencies: a LiveMatchRepository, the Bootstrap,
 * Android Resources, Localization, competition ids and flavor feeds, each held as a provider since
 * construction. A get call runs provideInstance, which resolves every provider and passes the
 * values to the proxy method. There, provideMatchStatsDataProvider is called on the module and a
 * null result is rejected. The factory keeps no other state and caches nothing, so each get
 * reaches the module again.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import android.content.res.Resources;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideMatchStatsDataProviderFactory implements Provider {
  private final DataProviderModule module;

  private final Provider<LiveMatchRepository> repositoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<BootstrapCompetitionsIds> bootstrapCompetitionsIdsProvider;

  private final Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider;

  /**
   * The order here (repository, bootstrap, resources, localization, ids, feeds) differs from the
   * single-tab factory's order; create and provideInstance in this class follow this one.
   */
  public DataProviderModule_ProvideMatchStatsDataProviderFactory(DataProviderModule module,
      Provider<LiveMatchRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Resources> resourcesProvider, Provider<Localization> localizationProvider,
      Provider<BootstrapCompetitionsIds> bootstrapCompetitionsIdsProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.resourcesProvider = resourcesProvider;
    this.localizationProvider = localizationProvider;
    this.bootstrapCompetitionsIdsProvider = bootstrapCompetitionsIdsProvider;
    this.bootstrapFeedsProvider = bootstrapFeedsProvider;
  }

  @Override
  public MatchStatsDataProvider get() {
    // Delegates to the static path, so instance callers and static callers share the same
    // resolution steps.
    MatchStatsDataProvider instance = provideInstance(module, repositoryProvider, bootstrapProvider, resourcesProvider, localizationProvider, bootstrapCompetitionsIdsProvider, bootstrapFeedsProvider);
    return instance;
  }

  public static MatchStatsDataProvider provideInstance(DataProviderModule module,
      Provider<LiveMatchRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Resources> resourcesProvider, Provider<Localization> localizationProvider,
      Provider<BootstrapCompetitionsIds> bootstrapCompetitionsIdsProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider) {
    // Arguments resolve left to right, so the repository provider is asked first and the feeds
    // provider last; an exception from any of them prevents the module call.
    return proxyProvideMatchStatsDataProvider(module, repositoryProvider.get(), bootstrapProvider.get(), resourcesProvider.get(), localizationProvider.get(), bootstrapCompetitionsIdsProvider.get(), bootstrapFeedsProvider.get());
  }

  public static DataProviderModule_ProvideMatchStatsDataProviderFactory create(
      DataProviderModule module, Provider<LiveMatchRepository> repositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Resources> resourcesProvider,
      Provider<Localization> localizationProvider,
      Provider<BootstrapCompetitionsIds> bootstrapCompetitionsIdsProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider) {
    // Same argument order as the constructor; the providers are stored unresolved.
    return new DataProviderModule_ProvideMatchStatsDataProviderFactory(module, repositoryProvider, bootstrapProvider, resourcesProvider, localizationProvider, bootstrapCompetitionsIdsProvider, bootstrapFeedsProvider);
  }

  public static MatchStatsDataProvider proxyProvideMatchStatsDataProvider(DataProviderModule instance,
      LiveMatchRepository repository, Bootstrap bootstrap, Resources resources,
      Localization localization, BootstrapCompetitionsIds bootstrapCompetitionsIds,
      FlavorBootstrapFeeds bootstrapFeeds) {
    // Throws a NullPointerException with this message when the module returns null, so a null
    // never reaches the caller of get.
    return Preconditions.checkNotNull(instance.provideMatchStatsDataProvider(repository, bootstrap, resources, localization, bootstrapCompetitionsIds, bootstrapFeeds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
