/*
 * Supplies the Bundesliga match-centre presenter to Dagger by keeping the module plus one
 * javax.inject Provider per dependency and letting the module build the presenter. A get() call
 * goes through provideInstance, which resolves each Provider, and then through
 * proxyProvideBundesligaMatchCenterPresenter, which calls the module method and rejects a null
 * result. The static create and proxy methods let callers build the factory, or call the module
 * directly with values already resolved. The only state is the final references set in the
 * constructor.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchcentre.bundesliga.BundesligaMatchCentreContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until get() runs, and every get()
 * resolves them again.
 */
public final class FlavorPresenterModule_ProvideBundesligaMatchCenterPresenterFactory implements Provider<BundesligaMatchCentreContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * This field and miaSanMiaBoardUrlProvider have the same type, Provider<String>, so only their
   * position tells them apart; swapping the two arguments still compiles but sends each URL to the
   * other's parameter.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Only stores the references and checks none of them for null; a null module or provider shows
   * up as a NullPointerException at the first get(), not here.
   */
  public FlavorPresenterModule_ProvideBundesligaMatchCenterPresenterFactory(
      FlavorPresenterModule module,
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
   * Resolves all eight providers on every call, so whether callers share one presenter depends on
   * the module method and on any scoping of the providers passed in, not on this factory.
   */
  @Override
  public BundesligaMatchCentreContract.Presenter get() {
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider,
        socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Java evaluates the get() calls left to right, from mainPresenterProvider to
   * fcbTrackingProvider; if one throws, the later ones are skipped and the module method never
   * runs.
   */
  public static BundesligaMatchCentreContract.Presenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideBundesligaMatchCenterPresenter(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Takes its arguments in the same order as the constructor, which matters most for the two
   * String providers, since a mix-up there would still compile.
   */
  public static FlavorPresenterModule_ProvideBundesligaMatchCenterPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideBundesligaMatchCenterPresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Works on resolved values, so no providers are needed; a null from
   * provideBundesligaMatchCenterPresenter raises a NullPointerException with the message below
   * rather than reaching the injection site.
   */
  public static BundesligaMatchCentreContract.Presenter proxyProvideBundesligaMatchCenterPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      RequestingDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(instance.provideBundesligaMatchCenterPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
