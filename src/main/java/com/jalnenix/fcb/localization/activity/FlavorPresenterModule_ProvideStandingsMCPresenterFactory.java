/*
 * Supplies a standings match-centre presenter by resolving its dependencies and forwarding them to
 * FlavorPresenterModule.provideStandingsMCPresenter. Construction through the constructor or
 * create only keeps references to the module and eight providers. Each get() goes through
 * provideInstance, which asks every provider for its current value. It then passes those values to
 * proxyProvideStandingsMCPresenter, where the module builds the presenter and a null result is
 * turned into an exception. Nothing is cached, so each get() produces whatever the module returns
 * for that call.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchcentre.standings.StandingsMatchCentreContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideStandingsMCPresenterFactory implements Provider<StandingsMatchCentreContract.Presenter>{
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  /**
   * Unlike the paged providers used for the list screens, this one yields a
   * StandingsMatchCentreContract.DataProvider. Its type must match the module method's second
   * parameter.
   */
  private final Provider<StandingsMatchCentreContract.DataProvider> dataProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  /**
   * Both URL providers are Provider<String>, so the compiler cannot catch them being passed in the
   * wrong order. Their argument position alone decides which URL the module receives.
   */
  private final Provider<String> socialPostsBoardUrlProvider;
  private final Provider<String> miaSanMiaBoardUrlProvider;
  private final Provider<Locale> currentLocaleProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;
  public FlavorPresenterModule_ProvideStandingsMCPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<StandingsMatchCentreContract.DataProvider> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // No null checks are made here. A null provider fails with a NullPointerException only when
    // provideInstance calls get() on it.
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
  public StandingsMatchCentreContract.Presenter get() {
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static StandingsMatchCentreContract.Presenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<StandingsMatchCentreContract.DataProvider> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Dependencies are resolved eagerly and in argument order, from the main presenter through to
    // tracking, before the module is called. An exception from any provider aborts the call before
    // the module method runs.
    return proxyProvideStandingsMCPresenter(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideStandingsMCPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<StandingsMatchCentreContract.DataProvider> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Returns a new factory holding the given references, exactly as the constructor does.
    return new FlavorPresenterModule_ProvideStandingsMCPresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static StandingsMatchCentreContract.Presenter proxyProvideStandingsMCPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      StandingsMatchCentreContract.DataProvider dataProvider, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    // checkNotNull either returns the module's presenter unchanged or throws a
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideStandingsMCPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
