/*
 * Builds the overview parent presenter by delegating to FlavorPresenterModule. The constructor, or
 * create, stores the module and five providers. Each get call asks those providers for the main
 * presenter, tracking, bootstrap, localization and current locale, in that order. It passes them
 * to the static proxy, which calls the module method and rejects a null result. Nothing is cached
 * here, so each get call runs the module method again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.overview.OverviewParentContract;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified. Any reuse
 * of one presenter must come from whatever wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorPresenterModule_ProvideOverviewParentPresenterFactory implements Factory<OverviewParentContract.Presenter> {
  /**
   * This module's provide method does the actual construction. It is set once in the constructor
   * and shared by every get call.
   */
  private final FlavorPresenterModule module;

  /**
   * Providers are held rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideOverviewParentPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  @Override
  public OverviewParentContract.Presenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in the module
    // method's parameter order. If one throws, the later ones are not asked and no presenter is
    // built.
    return provideOverviewParentPresenter(
        module,
        mainPresenterProvider.get(),
        fcbTrackingProvider.get(),
        bootstrapProvider.get(),
        localizationProvider.get(),
        currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideOverviewParentPresenterFactory
      create(
          FlavorPresenterModule module,
          Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
          Provider<FcbTracking> fcbTrackingProvider,
          Provider<Bootstrap> bootstrapProvider,
          Provider<Localization> localizationProvider,
          Provider<Locale> currentLocaleProvider) {
    // Only wraps the constructor, so no provider is touched here.
    return new FlavorPresenterModule_ProvideOverviewParentPresenterFactory(
        module,
        mainPresenterProvider,
        fcbTrackingProvider,
        bootstrapProvider,
        localizationProvider,
        currentLocaleProvider);
  }

  /**
   * Proxies {@link FlavorPresenterModule#provideOverviewParentPresenter(FlavorMainContract.FlavorMainPresenter,
   * FcbTracking, Bootstrap, Localization, Locale)}.
   */
  public static OverviewParentContract.Presenter provideOverviewParentPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking,
      Bootstrap bootstrap,
      Localization localization,
      Locale currentLocale) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // Neither this proxy nor get hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOverviewParentPresenter(
            mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
