/*
 * Builds the Bundesliga standings presenter for Dagger by resolving eight dependency providers and
 * handing their values to the module's provideBundesligaPresenter method. get() delegates to the
 * static provideInstance, which unwraps each Provider and passes the values to
 * proxyProvideBundesligaPresenter, where a null from the module is turned into an exception.
 * create is a static alternative to the constructor, and the proxy method can be called directly
 * with values that are already resolved. Apart from the final fields written once in the
 * constructor, nothing is stored between calls.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.bundesliga.BundesligaStandingsContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached result, so each call to get() goes back to the module.
 */
public final class FlavorPresenterModule_ProvideBundesligaPresenterFactory implements Provider<BundesligaStandingsContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<String> socialPostsBoardUrlProvider;

  /**
   * Has the same Provider<String> type as socialPostsBoardUrlProvider, so the compiler cannot
   * catch the two being passed in the wrong order; only argument position keeps each board URL
   * with its own parameter.
   */
  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Accepts every reference as given, without null checks, so a missing dependency fails later, at
   * get(), rather than at construction.
   */
  public FlavorPresenterModule_ProvideBundesligaPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  /**
   * Passes its fields, not resolved values, so the providers are queried on each call; whether the
   * presenter is reused depends on the module and on the scope of the providers.
   */
  @Override
  public BundesligaStandingsContract.Presenter get() {
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Resolves the providers in declaration order; an exception from one stops the rest and the
   * module call.
   */
  public static BundesligaStandingsContract.Presenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideBundesligaPresenter(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Same effect as the constructor, with the same parameter order, so the two String providers
   * must be given in that order here as well.
   */
  public static FlavorPresenterModule_ProvideBundesligaPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideBundesligaPresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Takes plain values; if the module returns null, checkNotNull throws a NullPointerException
   * with the message shown, so callers never receive a null presenter.
   */
  public static BundesligaStandingsContract.Presenter proxyProvideBundesligaPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      RequestingDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(instance.provideBundesligaPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
