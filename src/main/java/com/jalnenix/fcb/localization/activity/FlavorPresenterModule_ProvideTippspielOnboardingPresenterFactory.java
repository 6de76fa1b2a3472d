/*
 * Supplies TippspielOnboardingContract.Presenter objects for Dagger from
 * FlavorPresenterModule.provideTippspielOnboardingPresenter, using only the main presenter and
 * tracking. Each get() reads both providers and calls the static method, which throws
 * NullPointerException if the module returns null. No instance is kept between calls.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.tippspiel.onboarding.TippspielOnboardingContract;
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
public final class FlavorPresenterModule_ProvideTippspielOnboardingPresenterFactory implements Factory<TippspielOnboardingContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideTippspielOnboardingPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public TippspielOnboardingContract.Presenter get() {
    // The main presenter provider is read before the tracking provider, following Java's
    // left-to-right argument evaluation. A fresh pair is fetched on every call.
    return provideTippspielOnboardingPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Equivalent to the constructor: the providers are stored, not read, so nothing is resolved
   * until get().
   */
  public static FlavorPresenterModule_ProvideTippspielOnboardingPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideTippspielOnboardingPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  /**
   * Lets a caller that already holds the values skip the provider layer. Neither argument is
   * checked here, only the presenter the module returns.
   */
  public static TippspielOnboardingContract.Presenter provideTippspielOnboardingPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking) {
    return Preconditions.checkNotNullFromProvides(instance.provideTippspielOnboardingPresenter(mainPresenter, fcbTracking));
  }
}
