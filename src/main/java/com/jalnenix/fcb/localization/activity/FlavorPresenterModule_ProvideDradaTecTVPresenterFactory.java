/*
 * Supplies a DradaTecTVContract.Presenter to a Dagger graph from only two dependencies, the main
 * presenter and tracking. get resolves both and passes them with the module to the static provide
 * method. That method asks the module for the presenter and throws NullPointerException if the
 * module returns null.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fcbayerntv.DradaTecTVContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has no cache of its own; each get call resolves both providers and asks the module again.
 */
public final class FlavorPresenterModule_ProvideDradaTecTVPresenterFactory implements Provider<DradaTecTVContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideDradaTecTVPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public DradaTecTVContract.Presenter get() {
    // The main presenter provider is resolved before the tracking provider; an exception from the
    // first skips the second.
    return provideDradaTecTVPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideDradaTecTVPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Builds the factory without resolving either provider.
    return new FlavorPresenterModule_ProvideDradaTecTVPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static DradaTecTVContract.Presenter provideDradaTecTVPresenter(
      FlavorPresenterModule module, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking) {
    // Rejects a null presenter from the module at once instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDradaTecTVPresenter(mainPresenter, fcbTracking));
  }
}
