/*
 * Supplies a TVOverviewContract.Presenter to a Dagger graph. It keeps the module plus providers
 * for the main presenter, tracking, bootstrap, localization and current locale. Each get resolves
 * all five and passes them, with the module, to the static provide method, which asks the module
 * for the presenter and rejects a null result. Construction and create only store references.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.overview.TVOverviewContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no presenter itself, so whether repeated get calls give the same presenter is decided by
 * the module and the providers passed in.
 */
public final class FlavorPresenterModule_ProvideDradaTecTVOverviewPresenterFactory implements Provider<TVOverviewContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * Stores the module and providers unchanged; nothing is resolved at construction time.
   */
  public FlavorPresenterModule_ProvideDradaTecTVOverviewPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  @Override
  public TVOverviewContract.Presenter get() {
    // Resolves every provider in argument order each time get is called, so a failing provider
    // stops the call before the module is reached.
    return provideDradaTecTVOverviewPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  /**
   * Equivalent to calling the constructor; provided as the static way to build this factory.
   */
  public static FlavorPresenterModule_ProvideDradaTecTVOverviewPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideDradaTecTVOverviewPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  public static TVOverviewContract.Presenter provideDradaTecTVOverviewPresenter(
      FlavorPresenterModule module, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking, Bootstrap bootstrap, Localization localization,
      Locale currentLocale) {
    // The module's result is checked for null here, so a missing presenter fails with
    // NullPointerException at provision time rather than at first use.
    return Preconditions.checkNotNullFromProvides(module.provideDradaTecTVOverviewPresenter(mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
