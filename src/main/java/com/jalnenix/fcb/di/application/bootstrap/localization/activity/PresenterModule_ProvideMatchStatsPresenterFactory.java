/*
 * Supplies a MatchStatsContract.MatchStatsPresenter from five dependencies via
 * PresenterModule.provideMatchStatsPresenter. The factory stores one Provider per dependency and
 * resolves none at construction. get() routes through provideInstance, which unwraps each
 * Provider, to proxyProvideMatchStatsPresenter, which calls the module and rejects null. Unlike
 * several sibling factories, it takes FlavorBootstrapFeeds in place of a whole Bootstrap, and it
 * takes no Localization or URLs.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.stats.MatchStatsContract;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMatchStatsPresenterFactory implements Provider<MatchStatsContract.MatchStatsPresenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<MatchStatsDataProvider> dataProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * Supplies the FlavorBootstrapFeeds value, which is passed to the module fourth, after the
   * locale and before tracking.
   */
  private final Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideMatchStatsPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchStatsDataProvider> dataProvider, Provider<Locale> currentLocaleProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Plain assignments with no null checks; a missing Provider only fails when get() dereferences
    // it.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.bootstrapFeedsProvider = bootstrapFeedsProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public MatchStatsContract.MatchStatsPresenter get() {
    // Each call resolves all five Providers again and calls the module again. No presenter is
    // stored in this factory.
    return provideInstance(
        module,
        mainPresenterProvider,
        dataProvider,
        currentLocaleProvider,
        bootstrapFeedsProvider,
        fcbTrackingProvider);
  }

  public static MatchStatsContract.MatchStatsPresenter provideInstance(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchStatsDataProvider> dataProvider, Provider<Locale> currentLocaleProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Left-to-right evaluation fixes the resolution order as main presenter, data provider,
    // locale, feeds, then tracking. An exception from one skips the rest and the module call.
    return proxyProvideMatchStatsPresenter(
        module,
        mainPresenterProvider.get(),
        dataProvider.get(),
        currentLocaleProvider.get(),
        bootstrapFeedsProvider.get(),
        fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideMatchStatsPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<MatchStatsDataProvider> dataProvider, Provider<Locale> currentLocaleProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Same as calling the constructor: the Providers are kept as given and nothing is resolved
    // yet.
    return new PresenterModule_ProvideMatchStatsPresenterFactory(
        module,
        mainPresenterProvider,
        dataProvider,
        currentLocaleProvider,
        bootstrapFeedsProvider,
        fcbTrackingProvider);
  }

  public static MatchStatsContract.MatchStatsPresenter proxyProvideMatchStatsPresenter(
      PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      MatchStatsDataProvider dataProvider, Locale currentLocale,
      FlavorBootstrapFeeds bootstrapFeeds, FcbTracking fcbTracking) {
    // The module's result is returned unchanged unless it is null, in which case checkNotNull
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideMatchStatsPresenter(
        mainPresenter,
        dataProvider,
        currentLocale,
        bootstrapFeeds,
        fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
