/*
 * Supplies the search presenter by delegating to FlavorPresenterModule. get asks the providers for
 * the main presenter, bootstrap, current locale, localization and tracking, in that order. It
 * passes them to the static proxy, which calls provideSearchPresenter and throws on a null result.
 * The factory stores only the module and providers, so every get call runs the module method anew.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.search.SearchContract;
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
 * No scope or qualifier is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorPresenterModule_ProvideSearchPresenterFactory implements Factory<SearchContract.Presenter> {
  /**
   * Every presenter from this factory comes from this one module instance.
   */
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Arguments are stored as given, without checks. A null provider surfaces as a
   * NullPointerException in get.
   */
  public FlavorPresenterModule_ProvideSearchPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public SearchContract.Presenter get() {
    // Java evaluates these left to right, so the providers are queried in the module method's
    // parameter order. A failure in one stops the later ones.
    return provideSearchPresenter(
        module,
        mainPresenterProvider.get(),
        bootstrapProvider.get(),
        currentLocaleProvider.get(),
        localizationProvider.get(),
        fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideSearchPresenterFactory
      create(
          FlavorPresenterModule module,
          Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
          Provider<Bootstrap> bootstrapProvider,
          Provider<Locale> currentLocaleProvider,
          Provider<Localization> localizationProvider,
          Provider<FcbTracking> fcbTrackingProvider) {
    // Same effect as the constructor; no provider is resolved.
    return new FlavorPresenterModule_ProvideSearchPresenterFactory(
        module,
        mainPresenterProvider,
        bootstrapProvider,
        currentLocaleProvider,
        localizationProvider,
        fcbTrackingProvider);
  }

  /** Proxies {@link FlavorPresenterModule#provideSearchPresenter(FlavorMainContract.FlavorMainPresenter, Bootstrap, Locale, Localization, FcbTracking)}. */
  public static SearchContract.Presenter provideSearchPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      Bootstrap bootstrap,
      Locale currentLocale,
      Localization localization,
      FcbTracking fcbTracking) {
    // A null presenter from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchPresenter(
            mainPresenter, bootstrap, currentLocale, localization, fcbTracking));
  }
}
