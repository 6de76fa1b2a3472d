/*
 * Supplies the player profile presenter by calling FlavorPresenterModule's provide method with
 * five dependencies. get reads the main presenter, tracking, bootstrap, localization and current
 * locale from their providers, in that order. It routes them through the static proxy, which
 * returns the module's presenter after a non-null check. The factory holds only the module and
 * providers, so repeated get calls repeat the module call.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata means the binding carries no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorPresenterModule_ProvidePlayerProfilePresenterFactory implements Factory<PlayerProfileContract.Presenter> {
  /**
   * Final and set once, so every presenter from this factory comes from this one module instance.
   */
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * Stores the arguments without checking them; a null provider fails only when get dereferences
   * it.
   */
  public FlavorPresenterModule_ProvidePlayerProfilePresenterFactory(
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
  public PlayerProfileContract.Presenter get() {
    // The argument order matches the module method's parameters, and the providers are asked in
    // this order, left to right. A failure in one skips the rest.
    return providePlayerProfilePresenter(
        module,
        mainPresenterProvider.get(),
        fcbTrackingProvider.get(),
        bootstrapProvider.get(),
        localizationProvider.get(),
        currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvidePlayerProfilePresenterFactory
      create(
          FlavorPresenterModule module,
          Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
          Provider<FcbTracking> fcbTrackingProvider,
          Provider<Bootstrap> bootstrapProvider,
          Provider<Localization> localizationProvider,
          Provider<Locale> currentLocaleProvider) {
    // Delegates straight to the constructor; nothing is resolved until get.
    return new FlavorPresenterModule_ProvidePlayerProfilePresenterFactory(
        module,
        mainPresenterProvider,
        fcbTrackingProvider,
        bootstrapProvider,
        localizationProvider,
        currentLocaleProvider);
  }

  /** Proxies {@link FlavorPresenterModule#providePlayerProfilePresenter(FlavorMainContract.FlavorMainPresenter, FcbTracking, Bootstrap, Localization, Locale)}. */
  public static PlayerProfileContract.Presenter providePlayerProfilePresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking,
      Bootstrap bootstrap,
      Localization localization,
      Locale currentLocale) {
    // Throws a NullPointerException if the module returns null, so a caller of get or of this
    // proxy receives either a presenter or an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.providePlayerProfilePresenter(
            mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
