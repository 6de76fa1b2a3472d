/*
 * Creates a team stats presenter from four dependencies by forwarding them to
 * FlavorPresenterModule.provideTeamStatsPresenter. The constructor and create store the module and
 * the providers. get() runs provideInstance, which resolves each provider and calls
 * proxyProvideTeamStatsPresenter to invoke the module and reject a null result. No presenter is
 * cached between get() calls.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.teamstats.TeamStatsContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideTeamStatsPresenterFactory implements Provider<TeamStatsContract.Presenter>{
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  /**
   * This presenter takes a FlavorDahoamRepository in place of the data provider, bootstrap, URL
   * and locale inputs used by the other presenter factories in this package.
   */
  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;
  public FlavorPresenterModule_ProvideTeamStatsPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Stored without validation. A null provider throws a NullPointerException only once get()
    // dereferences it.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }
  @Override
  public TeamStatsContract.Presenter get() {
    return provideInstance(module, mainPresenterProvider, dahoamRepositoryProvider, localizationProvider, fcbTrackingProvider);
  }

  public static TeamStatsContract.Presenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Providers are resolved left to right: main presenter, repository, localization, then
    // tracking. An exception from one skips the rest and the module call.
    return proxyProvideTeamStatsPresenter(module, mainPresenterProvider.get(), dahoamRepositoryProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideTeamStatsPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideTeamStatsPresenterFactory(module, mainPresenterProvider, dahoamRepositoryProvider, localizationProvider, fcbTrackingProvider);
  }

  public static TeamStatsContract.Presenter proxyProvideTeamStatsPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FlavorDahoamRepository dahoamRepository, Localization localization,
      FcbTracking fcbTracking) {
    // If the module returns null, this throws a NullPointerException carrying the message, instead
    // of returning null.
    return Preconditions.checkNotNull(
        instance.provideTeamStatsPresenter(mainPresenter, dahoamRepository, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
