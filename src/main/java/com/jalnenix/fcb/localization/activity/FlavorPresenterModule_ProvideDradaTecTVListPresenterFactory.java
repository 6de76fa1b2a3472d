/*
 * Supplies a TVListContract.Presenter to a Dagger graph. It stores the module and five dependency
 * providers, and on each get resolves those providers and asks the module for the presenter. The
 * static provide method is the single path that get uses, and it can also be called directly with
 * values already resolved. A null result from the module becomes an immediate
 * NullPointerException.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.list.TVListContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no result of its own, so whether repeated get calls yield the same presenter is decided by
 * the module and the providers passed in.
 */
public final class FlavorPresenterModule_ProvideDradaTecTVListPresenterFactory implements Provider<TVListContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * Only stores references; no provider is resolved until get runs.
   */
  public FlavorPresenterModule_ProvideDradaTecTVListPresenterFactory(FlavorPresenterModule module,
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
  public TVListContract.Presenter get() {
    // Providers are resolved left to right, main presenter first, so an exception from an earlier
    // provider stops the later ones from being asked.
    return provideDradaTecTVListPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing.
   */
  public static FlavorPresenterModule_ProvideDradaTecTVListPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideDradaTecTVListPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  public static TVListContract.Presenter provideDradaTecTVListPresenter(
      FlavorPresenterModule module, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking, Bootstrap bootstrap, Localization localization,
      Locale currentLocale) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideDradaTecTVListPresenter(mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
