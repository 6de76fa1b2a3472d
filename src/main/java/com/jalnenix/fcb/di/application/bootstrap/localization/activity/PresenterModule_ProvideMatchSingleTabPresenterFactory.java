/*
 * Supplies a MatchSingleTabContract.Presenter by resolving eight dependencies and passing them to
 * PresenterModule.provideMatchSingleTabPresenter. The instance keeps one Provider per dependency.
 * get() hands them to the static provideInstance, which calls get() on each and forwards the
 * resulting values to proxyProvideMatchSingleTabPresenter. That method invokes the module and
 * refuses a null result. Construction resolves nothing, and the factory caches nothing, so every
 * get() repeats the full resolution and the module call.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.matchsingletab.MatchSingleTabContract;
import com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider.MatchSingleTabDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMatchSingleTabPresenterFactory implements Provider<MatchSingleTabContract.Presenter> {
  /**
   * The module instance is the only non-Provider field. It is never unwrapped, and it is the
   * receiver on which provideMatchSingleTabPresenter is finally invoked.
   */
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<MatchSingleTabDataProvider> matchSingleTabDataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * This and miaSanMiaBoardUrlProvider are both Provider<String> and differ only by position in
   * the argument lists. Keep the order identical in the constructor, create(), provideInstance and
   * the module call, or the two URLs silently trade places.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideMatchSingleTabPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchSingleTabDataProvider> matchSingleTabDataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Assignments only, with no validation. A null Provider surfaces as a NullPointerException
    // during get(), not here.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.matchSingleTabDataProvider = matchSingleTabDataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  /**
   * No result is kept between calls: each get() re-resolves all eight Providers and calls the
   * module again. Whether the same presenter comes back depends on the module method and on the
   * Providers themselves.
   */
  @Override
  public MatchSingleTabContract.Presenter get() {
    return provideInstance(
        module,
        mainPresenterProvider,
        matchSingleTabDataProvider,
        bootstrapProvider,
        socialPostsBoardUrlProvider,
        miaSanMiaBoardUrlProvider,
        currentLocaleProvider,
        localizationProvider,
        fcbTrackingProvider);
  }

  public static MatchSingleTabContract.Presenter provideInstance(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchSingleTabDataProvider> matchSingleTabDataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Providers are resolved left to right in parameter order. An exception from any of them stops
    // the later ones and skips the module call, and it propagates out of get().
    return proxyProvideMatchSingleTabPresenter(
        module,
        mainPresenterProvider.get(),
        matchSingleTabDataProvider.get(),
        bootstrapProvider.get(),
        socialPostsBoardUrlProvider.get(),
        miaSanMiaBoardUrlProvider.get(),
        currentLocaleProvider.get(),
        localizationProvider.get(),
        fcbTrackingProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It stores the Providers as given and
   * triggers no resolution.
   */
  public static PresenterModule_ProvideMatchSingleTabPresenterFactory create(
      PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchSingleTabDataProvider> matchSingleTabDataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideMatchSingleTabPresenterFactory(
        module,
        mainPresenterProvider,
        matchSingleTabDataProvider,
        bootstrapProvider,
        socialPostsBoardUrlProvider,
        miaSanMiaBoardUrlProvider,
        currentLocaleProvider,
        localizationProvider,
        fcbTrackingProvider);
  }

  public static MatchSingleTabContract.Presenter proxyProvideMatchSingleTabPresenter(
      PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      MatchSingleTabDataProvider matchSingleTabDataProvider, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    // A null from the module causes a NullPointerException carrying the message below. A non-null
    // presenter is returned as is, with no wrapping or copying here.
    return Preconditions.checkNotNull(instance.provideMatchSingleTabPresenter(
        mainPresenter,
        matchSingleTabDataProvider,
        bootstrap,
        socialPostsBoardUrl,
        miaSanMiaBoardUrl,
        currentLocale,
        localization,
        fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
