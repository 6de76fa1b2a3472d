/*
 * Produces a TVPlusVideosTabPresenter by pulling values from eight providers and passing them to
 * FlavorPresenterModule.provideTVPlusVideosPresenter. The factory holds the module and providers
 * from construction onward and resolves nothing until get() is invoked. get() delegates to
 * provideInstance, which dereferences each provider in turn. It then calls
 * proxyProvideTVPlusVideosPresenter, which runs the module method and throws if the result is
 * null. Because no instance is kept, every get() asks the module for a presenter again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.tvplus.TVPlusVideosTabPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provided type is the concrete TVPlusVideosTabPresenter, not a contract interface. Code that
 * injects it therefore depends on that class directly.
 */
public final class FlavorPresenterModule_ProvideTVPlusVideosPresenterFactory implements Provider<TVPlusVideosTabPresenter>{
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  private final Provider<PagedDataProvider<DelegateTypedItem>> dataProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  /**
   * These two providers have the same String type, so the order of arguments is the only thing
   * that routes each URL to the right module parameter.
   */
  private final Provider<String> socialPostsBoardUrlProvider;
  private final Provider<String> miaSanMiaBoardUrlProvider;
  private final Provider<Locale> currentLocaleProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;
  public FlavorPresenterModule_ProvideTVPlusVideosPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // References are assigned as given, with no null check. A null provider causes a
    // NullPointerException at the first get(), not at construction.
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
  public TVPlusVideosTabPresenter get() {
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static TVPlusVideosTabPresenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Argument evaluation is left to right, so the main presenter is resolved first and tracking
    // last. A failure in any provider stops those after it from being called, and the module is
    // then not reached.
    return proxyProvideTVPlusVideosPresenter(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideTVPlusVideosPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Behaves like the constructor. This static method is the usual way to obtain the factory.
    return new FlavorPresenterModule_ProvideTVPlusVideosPresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static TVPlusVideosTabPresenter proxyProvideTVPlusVideosPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      PagedDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    // A null return from the module method raises a NullPointerException with this message.
    // Otherwise the presenter is returned as is.
    return Preconditions.checkNotNull(
        instance.provideTVPlusVideosPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
