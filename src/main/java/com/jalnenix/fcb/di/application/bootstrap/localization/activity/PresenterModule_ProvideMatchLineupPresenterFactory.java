/*
 * Supplies a LineupContract.Presenter on demand by resolving eight dependencies and handing them
 * to PresenterModule.provideMatchLineupPresenter. The object holds one Provider per dependency.
 * get() forwards them to the static provideInstance, which unwraps each Provider and passes the
 * values to proxyProvideMatchLineupPresenter. That method calls the module and rejects a null
 * result. The constructor and create() only store the Providers, so nothing is resolved until
 * get() runs, and each get() resolves all of them and calls the module again.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.lineup.LineupContract;
import com.jalnenix.fcb.screens.matchdetails.lineup.provider.LineupDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMatchLineupPresenterFactory implements Provider<LineupContract.Presenter> {
  /**
   * Module whose provideMatchLineupPresenter builds the result. It is passed unchanged into the
   * static methods, so those methods can also be called directly without a factory instance.
   */
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<LineupDataProvider> dataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * Both URL Providers have the type Provider<String>, so only their argument position tells them
   * apart. Swapping them in the constructor or create() still compiles but gives the presenter
   * each other's URLs.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideMatchLineupPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<LineupDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Stores the Providers without null checks and without resolving them. A null Provider only
    // fails, with a NullPointerException, once get() calls it.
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
  public LineupContract.Presenter get() {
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

  public static LineupContract.Presenter provideInstance(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<LineupDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Java evaluates these arguments left to right, so the Providers resolve in parameter order.
    // If one throws, the later ones are not resolved and the module is never called.
    return proxyProvideMatchLineupPresenter(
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

  public static PresenterModule_ProvideMatchLineupPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<LineupDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideMatchLineupPresenterFactory(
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

  public static LineupContract.Presenter proxyProvideMatchLineupPresenter(PresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, LineupDataProvider dataProvider,
      Bootstrap bootstrap, String socialPostsBoardUrl, String miaSanMiaBoardUrl,
      Locale currentLocale, Localization localization, FcbTracking fcbTracking) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never yields null. The arguments themselves are not checked here and reach the
    // module as the Providers gave them.
    return Preconditions.checkNotNull(instance.provideMatchLineupPresenter(
        mainPresenter,
        dataProvider,
        bootstrap,
        socialPostsBoardUrl,
        miaSanMiaBoardUrl,
        currentLocale,
        localization,
        fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
