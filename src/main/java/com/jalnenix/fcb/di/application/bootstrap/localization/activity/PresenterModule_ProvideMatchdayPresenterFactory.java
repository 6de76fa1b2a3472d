/*
 * Supplies a MatchdayContract.Presenter by passing six resolved dependencies to
 * PresenterModule.provideMatchdayPresenter. It follows the lineup factory's shape without the two
 * URL strings: main presenter, data provider, Bootstrap, Locale, Localization and tracking. get()
 * calls provideInstance, which unwraps the Providers in parameter order. It then calls
 * proxyProvideMatchdayPresenter, which invokes the module and rejects a null result. Creation
 * resolves nothing; each get() resolves everything anew.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayContract;
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMatchdayPresenterFactory implements Provider<MatchdayContract.Presenter> {
  /**
   * Receiver of provideMatchdayPresenter. It is passed through the static methods rather than
   * resolved, since it is a plain instance and not a Provider.
   */
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<MatchdayDataProvider> dataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Last dependency in every argument list here. Its position must stay last in both the
   * constructor and create(), because the factory matches arguments by order.
   */
  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideMatchdayPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchdayDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // No validation happens here; a null Provider leads to a NullPointerException later, inside
    // provideInstance.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public MatchdayContract.Presenter get() {
    // Delegates to the static path, so calling provideInstance with the same Providers gives the
    // same behaviour as get(). Nothing is cached, and each call reaches the module again.
    return provideInstance(
        module,
        mainPresenterProvider,
        dataProvider,
        bootstrapProvider,
        currentLocaleProvider,
        localizationProvider,
        fcbTrackingProvider);
  }

  public static MatchdayContract.Presenter provideInstance(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchdayDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Arguments are evaluated left to right, so dataProvider is resolved only after
    // mainPresenterProvider succeeds, and so on. The first exception aborts the remaining
    // resolutions and the module call.
    return proxyProvideMatchdayPresenter(
        module,
        mainPresenterProvider.get(),
        dataProvider.get(),
        bootstrapProvider.get(),
        currentLocaleProvider.get(),
        localizationProvider.get(),
        fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideMatchdayPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchdayDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Only wraps the Providers in a new factory; no Provider is called here.
    return new PresenterModule_ProvideMatchdayPresenterFactory(
        module,
        mainPresenterProvider,
        dataProvider,
        bootstrapProvider,
        currentLocaleProvider,
        localizationProvider,
        fcbTrackingProvider);
  }

  public static MatchdayContract.Presenter proxyProvideMatchdayPresenter(PresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, MatchdayDataProvider dataProvider,
      Bootstrap bootstrap, Locale currentLocale, Localization localization,
      FcbTracking fcbTracking) {
    // Returns the module's presenter unchanged. If it is null, checkNotNull throws a
    // NullPointerException with the message below, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideMatchdayPresenter(
        mainPresenter,
        dataProvider,
        bootstrap,
        currentLocale,
        localization,
        fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
