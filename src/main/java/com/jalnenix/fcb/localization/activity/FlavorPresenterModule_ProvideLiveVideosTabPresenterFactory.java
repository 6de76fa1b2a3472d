/*
 * Supplies a LiveVideosTabPresenter by resolving eight dependencies and passing them to
 * FlavorPresenterModule.provideLiveVideosTabPresenter. get hands the stored module and providers
 * to the static provideInstance. provideInstance calls get on each provider once and passes the
 * values to proxyProvideLiveVideosTabPresenter. That method invokes the module and rejects a null
 * result. The return type is the concrete LiveVideosTabPresenter rather than a contract interface,
 * so consumers receive that class directly.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.livetv.LiveVideosTabPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideLiveVideosTabPresenterFactory implements Provider<LiveVideosTabPresenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  /**
   * A Provider that yields a PagedDataProvider of DelegateTypedItem; the presenter receives the
   * unwrapped PagedDataProvider.
   */
  private final Provider<PagedDataProvider<DelegateTypedItem>> dataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * Shares the type Provider<String> with the next field, so only position keeps the social-posts
   * and mia-san-mia URLs apart; swapping them anywhere in the chain still compiles but gives the
   * presenter the wrong URL for each.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideLiveVideosTabPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Assignments do no validation; a null provider fails only when get calls it.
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
  public LiveVideosTabPresenter get() {
    // Forwards the fields in declaration order, which provideInstance relies on to map each String
    // provider to the right parameter.
    return provideInstance(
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

  public static LiveVideosTabPresenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Every get resolves all eight providers in argument order and then calls the module. A new
    // module call happens each time, and any provider exception stops the providers after it from
    // running.
    return proxyProvideLiveVideosTabPresenter(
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

  public static FlavorPresenterModule_ProvideLiveVideosTabPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Same as calling the constructor. The arguments follow its parameter order, and for the two
    // String providers only that order keeps the values apart.
    return new FlavorPresenterModule_ProvideLiveVideosTabPresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static LiveVideosTabPresenter proxyProvideLiveVideosTabPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      PagedDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    // A null returned by provideLiveVideosTabPresenter is turned into a NullPointerException with
    // this message; a non-null presenter passes straight through.
    return Preconditions.checkNotNull(instance.provideLiveVideosTabPresenter(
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
