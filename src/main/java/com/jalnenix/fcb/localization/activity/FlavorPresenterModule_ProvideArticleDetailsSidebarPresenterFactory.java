/*
 * Implements a Provider of the article details sidebar presenter. It takes the same eight
 * dependencies as the all-videos tab factory: main presenter, paged data provider, bootstrap, two
 * board URLs, locale, localization and tracking. It resolves each one from its own provider and
 * passes them to the module's provideArticleDetailsSidebarPresenter method. The factory keeps no
 * result, so each get call asks every provider again and calls the module method again. Because
 * both board URLs are plain Strings, only their position separates them, and every method here
 * keeps them in the same order. A null from the module becomes an exception.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.articledetails.ArticleDetailsSidebarContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideArticleDetailsSidebarPresenterFactory implements Provider<ArticleDetailsSidebarContract.Presenter> {

  private final FlavorPresenterModule module;
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  /**
   * Despite its name, this is a Provider whose get returns the PagedDataProvider that the
   * presenter pages through, not a single item.
   */
  private final Provider<PagedDataProvider<DelegateTypedItem>> dataProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  /**
   * Has the same type as the next field, so the compiler cannot catch the two board URLs being
   * swapped. Argument position is the only guard.
   */
  private final Provider<String> socialPostsBoardUrlProvider;
  private final Provider<String> miaSanMiaBoardUrlProvider;
  private final Provider<Locale> currentLocaleProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Fields are filled in parameter order; the social posts URL provider must come before the
   * miaSanMia URL provider.
   */
  public FlavorPresenterModule_ProvideArticleDetailsSidebarPresenterFactory(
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
  public ArticleDetailsSidebarContract.Presenter get() {
    // Hands the stored providers to the static path in constructor order.
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * The eight providers are asked once each, left to right. A failure in any of them skips the
   * rest and the module call.
   */
  public static ArticleDetailsSidebarContract.Presenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideArticleDetailsSidebarPresenter(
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
   * Stores the providers without resolving any of them, so building the factory does no work
   * beyond allocation.
   */
  public static FlavorPresenterModule_ProvideArticleDetailsSidebarPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideArticleDetailsSidebarPresenterFactory(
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
   * Forwards the resolved values to the module in the same order. A null return raises a
   * NullPointerException carrying the message below, so callers never receive a null presenter.
   */
  public static ArticleDetailsSidebarContract.Presenter proxyProvideArticleDetailsSidebarPresenter(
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
        instance.provideArticleDetailsSidebarPresenter(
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
