/*
 * Supplies a MatchSingleTabDataProvider from six dependencies: a LiveMatchRepository,
 * Localization, Android Resources, the Bootstrap, its competition ids and flavor feeds. Only the
 * stats factory in this package takes as many. get passes all six stored providers to
 * provideInstance, which resolves each one and hands the values to the proxy method. That method
 * alone calls provideMatchOnTheGoDataProvider on the module and rejects a null result. The module
 * and the providers are final and are set only in the constructor, which create wraps.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import android.content.res.Resources;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider.MatchSingleTabDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideMatchOnTheGoDataProviderFactory implements Provider {
  private final DataProviderModule module;

  private final Provider<LiveMatchRepository> repositoryProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapCompetitionsIds> bootstrapCompetitionsIdsProvider;

  private final Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider;

  public DataProviderModule_ProvideMatchOnTheGoDataProviderFactory(DataProviderModule module,
      Provider<LiveMatchRepository> repositoryProvider,
      Provider<Localization> localizationProvider, Provider<Resources> resourcesProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapCompetitionsIds> bootstrapCompetitionsIdsProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
    this.resourcesProvider = resourcesProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.bootstrapCompetitionsIdsProvider = bootstrapCompetitionsIdsProvider;
    this.bootstrapFeedsProvider = bootstrapFeedsProvider;
  }

  @Override
  public MatchSingleTabDataProvider get() {
    // Each call resolves all six providers again and asks the module again; this class holds no
    // cached instance.
    MatchSingleTabDataProvider instance = provideInstance(module, repositoryProvider, localizationProvider, resourcesProvider, bootstrapProvider, bootstrapCompetitionsIdsProvider, bootstrapFeedsProvider);
    return instance;
  }

  public static MatchSingleTabDataProvider provideInstance(DataProviderModule module,
      Provider<LiveMatchRepository> repositoryProvider,
      Provider<Localization> localizationProvider, Provider<Resources> resourcesProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapCompetitionsIds> bootstrapCompetitionsIdsProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider) {
    // Dependencies are fetched strictly left to right: repository, localization, resources,
    // bootstrap, competition ids, then feeds. If one provider throws, the later ones are not asked
    // and the module is not called.
    return proxyProvideMatchOnTheGoDataProvider(module, repositoryProvider.get(), localizationProvider.get(), resourcesProvider.get(), bootstrapProvider.get(), bootstrapCompetitionsIdsProvider.get(), bootstrapFeedsProvider.get());
  }

  public static DataProviderModule_ProvideMatchOnTheGoDataProviderFactory create(
      DataProviderModule module, Provider<LiveMatchRepository> repositoryProvider,
      Provider<Localization> localizationProvider, Provider<Resources> resourcesProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapCompetitionsIds> bootstrapCompetitionsIdsProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider) {
    // Static factory with the same argument order as the constructor; nothing is resolved until
    // get is called.
    return new DataProviderModule_ProvideMatchOnTheGoDataProviderFactory(module, repositoryProvider, localizationProvider, resourcesProvider, bootstrapProvider, bootstrapCompetitionsIdsProvider, bootstrapFeedsProvider);
  }

  public static MatchSingleTabDataProvider proxyProvideMatchOnTheGoDataProvider(
      DataProviderModule instance, LiveMatchRepository repository, Localization localization,
      Resources resources, Bootstrap bootstrap,
      BootstrapCompetitionsIds bootstrapCompetitionsIds, FlavorBootstrapFeeds bootstrapFeeds) {
    // The module method's name and the returned MatchSingleTabDataProvider type differ; this line
    // only links them. A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMatchOnTheGoDataProvider(repository, localization, resources, bootstrap, bootstrapCompetitionsIds, bootstrapFeeds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
