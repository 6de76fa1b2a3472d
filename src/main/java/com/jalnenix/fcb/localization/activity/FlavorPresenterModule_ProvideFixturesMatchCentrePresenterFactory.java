/*
 * Supplies a FixturesMatchCentreContract.Presenter by resolving eight dependencies and passing
 * them to FlavorPresenterModule.provideFixturesMatchCentrePresenter. get forwards the stored
 * module and providers to the static provideInstance. provideInstance unwraps each provider once
 * and calls proxyProvideFixturesMatchCentrePresenter. That method invokes the module and turns a
 * null result into a NullPointerException. Two of the inputs are plain Strings, so their position
 * in every signature is what keeps the social-posts and mia-san-mia board URLs apart.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchcentre.fixtures.FixturesMatchCentreContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideFixturesMatchCentrePresenterFactory implements Provider<FixturesMatchCentreContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  /**
   * A Provider whose get yields the DataProvider itself; the field name describes the provided
   * value, not the wrapper.
   */
  private final Provider<FixturesMatchCentreContract.DataProvider> dataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * This field and the next share the type Provider<String>, so the compiler cannot catch them
   * being swapped; a swap in the constructor, create or provideInstance would quietly exchange the
   * two URLs given to the presenter.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideFixturesMatchCentrePresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FixturesMatchCentreContract.DataProvider> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Stores the references without checking them; a null provider only fails when get
    // dereferences it.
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
  public FixturesMatchCentreContract.Presenter get() {
    // Passes the fields in the same order as provideInstance declares them; the two String
    // providers rely on this order.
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

  public static FixturesMatchCentreContract.Presenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FixturesMatchCentreContract.DataProvider> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Resolves all eight providers on every call, in argument order, before the module runs, even
    // if the presenter later ignores some of them.
    return proxyProvideFixturesMatchCentrePresenter(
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

  public static FlavorPresenterModule_ProvideFixturesMatchCentrePresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FixturesMatchCentreContract.DataProvider> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Same as calling the constructor; the order matters for the two String providers.
    return new FlavorPresenterModule_ProvideFixturesMatchCentrePresenterFactory(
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

  public static FixturesMatchCentreContract.Presenter proxyProvideFixturesMatchCentrePresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      FixturesMatchCentreContract.DataProvider dataProvider,
      Bootstrap bootstrap,
      String socialPostsBoardUrl,
      String miaSanMiaBoardUrl,
      Locale currentLocale,
      Localization localization,
      FcbTracking fcbTracking) {
    // Throws a NullPointerException with this message if the module returns null; otherwise
    // returns the module's result as is.
    return Preconditions.checkNotNull(instance.provideFixturesMatchCentrePresenter(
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
