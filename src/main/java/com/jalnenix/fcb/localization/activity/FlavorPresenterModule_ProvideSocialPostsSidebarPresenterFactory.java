/*
 * Builds a social posts sidebar presenter on demand by resolving eight dependency providers and
 * passing their values to FlavorPresenterModule.provideSocialPostsSidebarPresenter. The
 * constructor and create only store the module and the providers, and nothing is resolved until
 * get() is called. Each get() runs provideInstance. That method calls every provider's get() and
 * hands the results to proxyProvideSocialPostsSidebarPresenter, which invokes the module and
 * rejects a null result. No presenter is cached here, so every get() reaches the module method
 * again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.latest.SocialPostsSidebarContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideSocialPostsSidebarPresenterFactory implements Provider<SocialPostsSidebarContract.Presenter>{
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  private final Provider<PagedDataProvider<DelegateTypedItem>> dataProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  /**
   * The two String providers share a type, so only their position in the constructor and in the
   * calls below keeps the social posts URL and the other board URL apart. Swapping those arguments
   * would still compile and would silently exchange the URLs.
   */
  private final Provider<String> socialPostsBoardUrlProvider;
  private final Provider<String> miaSanMiaBoardUrlProvider;
  private final Provider<Locale> currentLocaleProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;
  public FlavorPresenterModule_ProvideSocialPostsSidebarPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Fields are stored without null checks. A null provider only shows up as a
    // NullPointerException when get() first dereferences it.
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
  public SocialPostsSidebarContract.Presenter get() {
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static SocialPostsSidebarContract.Presenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Java evaluates arguments left to right, so the providers resolve in this order: main
    // presenter, data provider, bootstrap, the two URLs, locale, localization, then tracking. If
    // one provider throws, none after it is asked.
    return proxyProvideSocialPostsSidebarPresenter(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideSocialPostsSidebarPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Equivalent to calling the constructor with the same arguments. It gives callers a static
    // entry point to build the factory.
    return new FlavorPresenterModule_ProvideSocialPostsSidebarPresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static SocialPostsSidebarContract.Presenter proxyProvideSocialPostsSidebarPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      PagedDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideSocialPostsSidebarPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
