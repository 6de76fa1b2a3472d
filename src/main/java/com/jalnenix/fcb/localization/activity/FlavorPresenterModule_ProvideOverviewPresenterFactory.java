/*
 * Builds the overview presenter by delegating to FlavorPresenterModule, with a paged data source
 * among its inputs. The factory keeps the module and six providers. get asks them for the main
 * presenter, the paged DelegateTypedItem source, bootstrap, current locale, localization and
 * tracking, in that order. It forwards them through the static proxy, whose null check guards the
 * result. No value is cached, so each get call runs the module method again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.overview.OverviewContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorPresenterModule_ProvideOverviewPresenterFactory implements Factory<OverviewContract.Presenter> {
  /**
   * Shared by every get call; the presenter is made by this module's method, not by the factory.
   */
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  /**
   * Source of paged items, asked once per get call like the other providers. Whether it returns a
   * shared instance is up to that provider.
   */
  private final Provider<PagedDataProvider<DelegateTypedItem>> dataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Each argument is only stored, never checked. A null provider shows up later as a
   * NullPointerException when get dereferences it.
   */
  public FlavorPresenterModule_ProvideOverviewPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public OverviewContract.Presenter get() {
    // The providers are queried left to right in this list. An exception from one leaves the later
    // ones unasked and the module method uncalled.
    return provideOverviewPresenter(
        module,
        mainPresenterProvider.get(),
        dataProvider.get(),
        bootstrapProvider.get(),
        currentLocaleProvider.get(),
        localizationProvider.get(),
        fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideOverviewPresenterFactory
      create(
          FlavorPresenterModule module,
          Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
          Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
          Provider<Bootstrap> bootstrapProvider,
          Provider<Locale> currentLocaleProvider,
          Provider<Localization> localizationProvider,
          Provider<FcbTracking> fcbTrackingProvider) {
    // Only forwards to the constructor, so it has the same effect and resolves nothing yet.
    return new FlavorPresenterModule_ProvideOverviewPresenterFactory(
        module,
        mainPresenterProvider,
        dataProvider,
        bootstrapProvider,
        currentLocaleProvider,
        localizationProvider,
        fcbTrackingProvider);
  }

  /**
   * Proxies {@link FlavorPresenterModule#provideOverviewPresenter(FlavorMainContract.FlavorMainPresenter,
   * PagedDataProvider, Bootstrap, Locale, Localization, FcbTracking)}.
   */
  public static OverviewContract.Presenter provideOverviewPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      PagedDataProvider<DelegateTypedItem> dataProvider,
      Bootstrap bootstrap,
      Locale currentLocale,
      Localization localization,
      FcbTracking fcbTracking) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // presenter reaching the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOverviewPresenter(
            mainPresenter, dataProvider, bootstrap, currentLocale, localization, fcbTracking));
  }
}
