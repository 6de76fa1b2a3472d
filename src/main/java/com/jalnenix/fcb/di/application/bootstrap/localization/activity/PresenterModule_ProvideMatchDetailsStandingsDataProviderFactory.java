/*
 * Supplies a standings presenter, typed as MatchDetailsStandingsContract.Presenter, by resolving
 * eight providers and passing their values to
 * PresenterModule.provideMatchDetailsStandingsDataProvider. The constructor and create store the
 * module and providers only; resolution waits for get. get hands everything to the static
 * provideInstance, which reads each provider once and calls
 * proxyProvideMatchDetailsStandingsDataProvider, the step that invokes the module and rejects a
 * null return. No result is kept on the factory, so each get call runs the module method anew.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.standings.MatchDetailsStandingsContract;
import com.jalnenix.fcb.screens.matchdetails.standings.provider.MatchDetailsStandingsDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMatchDetailsStandingsDataProviderFactory implements Provider {
  /**
   * Module whose provideMatchDetailsStandingsDataProvider creates the presenter returned by get.
   */
  private final PresenterModule module;
  
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  
  /**
   * Its get yields the MatchDetailsStandingsDataProvider instance handed to the module as its
   * second argument.
   */
  private final Provider<MatchDetailsStandingsDataProvider> dataProvider;
  
  private final Provider<Bootstrap> bootstrapProvider;
  
  private final Provider<String> socialPostsBoardUrlProvider;
  
  /**
   * Shares the type Provider<String> with the social posts URL provider, so the compiler cannot
   * catch the two being swapped in the constructor or create; only argument position decides which
   * URL the module receives.
   */
  private final Provider<String> miaSanMiaBoardUrlProvider;
  
  private final Provider<Locale> currentLocaleProvider;
  
  private final Provider<Localization> localizationProvider;
  
  private final Provider<FcbTracking> fcbTrackingProvider;
  
  /**
   * Keeps the references as given, with no null checks; a missing provider shows up as a
   * NullPointerException only when get runs.
   */
  public PresenterModule_ProvideMatchDetailsStandingsDataProviderFactory(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<MatchDetailsStandingsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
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
   * The return type is the standings contract's Presenter, which lets callers of this raw Provider
   * avoid a cast.
   */
  @Override
  public MatchDetailsStandingsContract.Presenter get() {
    return provideInstance(this.module, this.mainPresenterProvider, this.dataProvider, this.bootstrapProvider, this.socialPostsBoardUrlProvider, this.miaSanMiaBoardUrlProvider, this.currentLocaleProvider, this.localizationProvider, this.fcbTrackingProvider);
  }
  
  /**
   * Static so the presenter can be built from providers without a factory object; providers are
   * read left to right, from mainPresenterProvider to fcbTrackingProvider, and a throw from one
   * skips the rest.
   */
  public static MatchDetailsStandingsContract.Presenter provideInstance(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<MatchDetailsStandingsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideMatchDetailsStandingsDataProvider(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }
  
  /**
   * Equivalent to the constructor; takes the providers in the same order.
   */
  public static PresenterModule_ProvideMatchDetailsStandingsDataProviderFactory create(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<MatchDetailsStandingsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideMatchDetailsStandingsDataProviderFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }
  
  /**
   * Arguments reach the module unchecked and may be null; only its result is checked, and a null
   * return raises a NullPointerException with the message below.
   */
  public static MatchDetailsStandingsContract.Presenter proxyProvideMatchDetailsStandingsDataProvider(PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter, MatchDetailsStandingsDataProvider dataProvider, Bootstrap bootstrap, String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale, Localization localization, FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(instance.provideMatchDetailsStandingsDataProvider(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
