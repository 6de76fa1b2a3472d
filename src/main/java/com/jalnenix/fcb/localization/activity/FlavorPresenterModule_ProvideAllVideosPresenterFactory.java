/*
 * Implements a Provider of the all-videos tab presenter by resolving eight dependencies and
 * passing them to the module's provideAllVideosPresenter method. The dependencies are the main
 * presenter, a paged data provider of typed items, the bootstrap, two board URL strings, the
 * current locale, the localization and the tracking object. The factory keeps no result, so each
 * get call asks every provider again and calls the module method again. The two board URLs share
 * the type String and are told apart only by position, so the order of arguments in every method
 * here must match the module method. A null result is turned into an exception.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.allvideos.AllVideosTabPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideAllVideosPresenterFactory implements Provider<AllVideosTabPresenter> {

  private final FlavorPresenterModule module;
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  /**
   * Despite its name, this is a Provider whose get returns the PagedDataProvider itself, not an
   * item of data.
   */
  private final Provider<PagedDataProvider<DelegateTypedItem>> dataProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  /**
   * Has the same type as the next field, so nothing but argument position keeps the two board URLs
   * apart. Swapping them in any call still compiles but hands the presenter the wrong URLs.
   */
  private final Provider<String> socialPostsBoardUrlProvider;
  private final Provider<String> miaSanMiaBoardUrlProvider;
  private final Provider<Locale> currentLocaleProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Parameter order decides which String provider fills which field; the socialPostsBoardUrl
   * provider comes first, then the miaSanMiaBoardUrl provider.
   */
  public FlavorPresenterModule_ProvideAllVideosPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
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

  @Override
  public AllVideosTabPresenter get() {
    // Passes the stored providers in constructor order to the static path.
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Each provider is asked once, left to right, starting with the main presenter and ending with
   * tracking. An exception from any provider stops the later ones from being asked.
   */
  public static AllVideosTabPresenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideAllVideosPresenter(
        module,
        mainPresenterProvider.get(),
        dataProvider.get(),
        bootstrapProvider.get(),
        socialPostsBoardUrlProvider.get(),
        miaSanMiaBoardUrlProvider.get(),
        currentLocaleProvider.get(),
        localizationProvider.get(),
        fcbTrackingProvider.get());
  }

  /**
   * Only wraps the providers; resolution waits until get. The two String providers must be passed
   * in the order shown.
   */
  public static FlavorPresenterModule_ProvideAllVideosPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideAllVideosPresenterFactory(
        module,
        mainPresenterProvider,
        dataProvider,
        bootstrapProvider,
        socialPostsBoardUrlProvider,
        miaSanMiaBoardUrlProvider,
        currentLocaleProvider,
        localizationProvider,
        fcbTrackingProvider);
  }

  /**
   * Forwards the values unchanged to the module. checkNotNull throws a NullPointerException with
   * the message below if the module returns null.
   */
  public static AllVideosTabPresenter proxyProvideAllVideosPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      PagedDataProvider<DelegateTypedItem> dataProvider,
      Bootstrap bootstrap,
      String socialPostsBoardUrl,
      String miaSanMiaBoardUrl,
      Locale currentLocale,
      Localization localization,
      FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(
        instance.provideAllVideosPresenter(
            mainPresenter,
            dataProvider,
            bootstrap,
            socialPostsBoardUrl,
            miaSanMiaBoardUrl,
            currentLocale,
            localization,
            fcbTracking),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
