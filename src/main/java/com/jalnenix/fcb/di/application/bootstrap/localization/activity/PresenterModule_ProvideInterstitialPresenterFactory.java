/*
 * Dagger factory that wraps PresenterModule's interstitial presenter provider. It keeps the module
 * and Providers for the main presenter, bootstrap and tracking. get() resolves these three and
 * calls the module, which derives the display duration from the bootstrap's interstitial block.
 * The static create method builds the factory, and the static provide method performs the checked
 * module call with ready values.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.interstitial.InterstitialScreenContract.InterstitialPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterModule_ProvideInterstitialPresenterFactory implements Factory<InterstitialPresenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideInterstitialPresenterFactory(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public InterstitialPresenter get() {
    // The bootstrap is fetched on every call, so the display duration comes from whatever
    // bootstrap the provider returns at that moment.
    return provideInterstitialPresenter(module, mainPresenterProvider.get(), bootstrapProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideInterstitialPresenterFactory create(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideInterstitialPresenterFactory(module, mainPresenterProvider, bootstrapProvider, fcbTrackingProvider);
  }

  public static InterstitialPresenter provideInterstitialPresenter(PresenterModule module,
      FlavorMainPresenter mainPresenter, Bootstrap bootstrap, FcbTracking fcbTracking) {
    // The module's result is null-checked here; the inputs are passed on unchecked.
    return Preconditions.checkNotNullFromProvides(module.provideInterstitialPresenter(mainPresenter, bootstrap, fcbTracking));
  }
}
