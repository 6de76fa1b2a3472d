/*
 * Builds a highlights presenter on demand by pulling eight dependencies from their providers and
 * passing them to PresenterModule.provideHighlightsPresenter. The constructor and create only
 * store the module and the providers, so nothing is resolved until get is called. get forwards to
 * the static provideInstance, which reads each provider once and hands the values to
 * proxyProvideHighlightsPresenter, which calls the module and rejects a null result. The fields
 * are final and set once, so one factory can serve many calls, and each get runs the module method
 * again with fresh provider lookups.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.highlights.HighlightsContract;
import com.jalnenix.fcb.screens.matchdetails.highlights.provider.LiveHighlightsDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideHighlightsPresenterFactory implements Provider {
  /**
   * Module whose provideHighlightsPresenter does the actual construction; it is held here and only
   * called from get.
   */
  private final PresenterModule module;
  
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  
  private final Provider<LiveHighlightsDataProvider> dataProvider;
  
  private final Provider<Bootstrap> bootstrapProvider;
  
  /**
   * Both board URLs have the type Provider<String>, so only their position tells them apart;
   * swapping these two arguments in the constructor or create still compiles, but each URL then
   * reaches the wrong parameter of the module method.
   */
  private final Provider<String> socialPostsBoardUrlProvider;
  
  private final Provider<String> miaSanMiaBoardUrlProvider;
  
  private final Provider<Locale> currentLocaleProvider;
  
  private final Provider<Localization> localizationProvider;
  
  private final Provider<FcbTracking> fcbTrackingProvider;
  
  /**
   * Stores the references without any null check; a null provider fails only later, with a
   * NullPointerException, when get dereferences it.
   */
  public PresenterModule_ProvideHighlightsPresenterFactory(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<LiveHighlightsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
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
   * Narrows the return type of the raw Provider's get, so callers receive a
   * HighlightsContract.Presenter without a cast.
   */
  @Override
  public HighlightsContract.Presenter get() {
    return provideInstance(this.module, this.mainPresenterProvider, this.dataProvider, this.bootstrapProvider, this.socialPostsBoardUrlProvider, this.miaSanMiaBoardUrlProvider, this.currentLocaleProvider, this.localizationProvider, this.fcbTrackingProvider);
  }
  
  /**
   * Static so code that already holds the providers can build a presenter without a factory
   * instance; Java evaluates the arguments left to right, so mainPresenterProvider is queried
   * first and fcbTrackingProvider last, and an exception from any provider stops the ones after
   * it.
   */
  public static HighlightsContract.Presenter provideInstance(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<LiveHighlightsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideHighlightsPresenter(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }
  
  public static PresenterModule_ProvideHighlightsPresenterFactory create(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<LiveHighlightsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideHighlightsPresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }
  
  /**
   * Only the module's result is checked: the eight arguments pass through even if null, but a null
   * return throws a NullPointerException with the message below.
   */
  public static HighlightsContract.Presenter proxyProvideHighlightsPresenter(PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter, LiveHighlightsDataProvider dataProvider, Bootstrap bootstrap, String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale, Localization localization, FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(instance.provideHighlightsPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
