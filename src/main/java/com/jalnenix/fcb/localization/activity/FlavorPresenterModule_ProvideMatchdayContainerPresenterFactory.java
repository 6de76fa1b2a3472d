/*
 * Supplies a MatchdayContainerContract.Presenter to a Dagger graph. It keeps the module plus
 * providers for the main presenter, a repository, bootstrap data, the current locale and tracking.
 * Each get resolves all five in that order and passes them to the static provide method. That
 * method asks the module for the presenter and throws NullPointerException if the module returns
 * null.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdayfeed.MatchdayContainerContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no result between calls, so instance reuse depends on the module and the supplied
 * providers.
 */
public final class FlavorPresenterModule_ProvideMatchdayContainerPresenterFactory implements Provider<MatchdayContainerContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Note the argument order differs from the TV factories: tracking comes last. The constructor,
   * create and the provide method must keep matching orders.
   */
  public FlavorPresenterModule_ProvideMatchdayContainerPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.flavorDahoamRepositoryProvider = flavorDahoamRepositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public MatchdayContainerContract.Presenter get() {
    // All five providers are resolved on every get call, so each call touches the repository
    // provider even when the presenter already exists elsewhere.
    return provideMatchdayContainerPresenter(module, mainPresenterProvider.get(), flavorDahoamRepositoryProvider.get(), bootstrapProvider.get(), currentLocaleProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideMatchdayContainerPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Static equivalent of the constructor; no provider is resolved here.
    return new FlavorPresenterModule_ProvideMatchdayContainerPresenterFactory(module, mainPresenterProvider, flavorDahoamRepositoryProvider, bootstrapProvider, currentLocaleProvider, fcbTrackingProvider);
  }

  public static MatchdayContainerContract.Presenter provideMatchdayContainerPresenter(
      FlavorPresenterModule module, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FlavorDahoamRepository flavorDahoamRepository, Bootstrap bootstrap, Locale currentLocale,
      FcbTracking fcbTracking) {
    // A null presenter from the module causes an immediate NullPointerException rather than being
    // passed on to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideMatchdayContainerPresenter(mainPresenter, flavorDahoamRepository, bootstrap, currentLocale, fcbTracking));
  }
}
