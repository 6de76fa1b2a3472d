/*
 * Produces a MatchInfoPresenter by resolving eight providers and passing their values to
 * PresenterModule.provideMatchInfoPresenter. The constructor and create only hold the module and
 * providers; get triggers the work by calling the static provideInstance. That method reads each
 * provider once and forwards the values to proxyProvideMatchInfoPresenter, which calls the module
 * and refuses a null result. Unlike a contract type, the concrete MatchInfoPresenter class is what
 * callers receive, and each get runs the module method again.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.matchinfo.MatchInfoPresenter;
import com.jalnenix.fcb.screens.matchdetails.matchinfo.provider.MatchInfoDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMatchInfoPresenterFactory implements Provider {
  /**
   * Module whose provideMatchInfoPresenter builds the presenter; it is only called when get runs.
   */
  private final PresenterModule module;
  
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  
  /**
   * Despite its name this field holds a Provider; its get returns the MatchInfoDataProvider passed
   * to the module.
   */
  private final Provider<MatchInfoDataProvider> matchInfoDataProvider;
  
  private final Provider<Bootstrap> bootstrapProvider;
  
  private final Provider<String> socialPostsBoardUrlProvider;
  
  /**
   * Has the same Provider<String> type as the social posts provider, so exchanging the two in the
   * constructor or create compiles and passes each URL into the other's parameter.
   */
  private final Provider<String> miaSanMiaBoardUrlProvider;
  
  private final Provider<Locale> currentLocaleProvider;
  
  private final Provider<Localization> localizationProvider;
  
  private final Provider<FcbTracking> fcbTrackingProvider;
  
  /**
   * Stores the references unchecked; a null provider fails with a NullPointerException only once
   * get dereferences it.
   */
  public PresenterModule_ProvideMatchInfoPresenterFactory(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<MatchInfoDataProvider> matchInfoDataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.matchInfoDataProvider = matchInfoDataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }
  
  /**
   * Returns the concrete MatchInfoPresenter, narrowing the raw Provider's get so no cast is
   * needed.
   */
  @Override
  public MatchInfoPresenter get() {
    return provideInstance(this.module, this.mainPresenterProvider, this.matchInfoDataProvider, this.bootstrapProvider, this.socialPostsBoardUrlProvider, this.miaSanMiaBoardUrlProvider, this.currentLocaleProvider, this.localizationProvider, this.fcbTrackingProvider);
  }
  
  /**
   * Java evaluates the arguments left to right, so providers are queried from
   * mainPresenterProvider to fcbTrackingProvider, and an exception from one leaves the later ones
   * unqueried.
   */
  public static MatchInfoPresenter provideInstance(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<MatchInfoDataProvider> matchInfoDataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideMatchInfoPresenter(module, mainPresenterProvider.get(), matchInfoDataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }
  
  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static PresenterModule_ProvideMatchInfoPresenterFactory create(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<MatchInfoDataProvider> matchInfoDataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideMatchInfoPresenterFactory(module, mainPresenterProvider, matchInfoDataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }
  
  /**
   * Usable with plain values; the inputs go to the module unchecked, and a null return throws a
   * NullPointerException with the message shown.
   */
  public static MatchInfoPresenter proxyProvideMatchInfoPresenter(PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter, MatchInfoDataProvider matchInfoDataProvider, Bootstrap bootstrap, String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale, Localization localization, FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(instance.provideMatchInfoPresenter(mainPresenter, matchInfoDataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
