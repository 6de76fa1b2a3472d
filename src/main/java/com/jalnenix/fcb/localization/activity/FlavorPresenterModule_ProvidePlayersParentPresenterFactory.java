/*
 * Supplies a PlayersParentContract.Presenter by resolving the main presenter and tracking
 * providers on each get. It passes them to FlavorPresenterModule.providePlayersParentPresenter and
 * rejects a null result.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.playernew.parent.PlayersParentContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvidePlayersParentPresenterFactory implements Provider {
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainPresenter> mainPresenterProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  @Override
  public PlayersParentContract.Presenter get() {
    // Each call resolves both providers again, and nothing is cached.
    return provideInstance(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public FlavorPresenterModule_ProvidePlayersParentPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static PlayersParentContract.Presenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // The main presenter is resolved before tracking, so if it throws, the tracking provider is
    // never queried.
    return proxyProvidePlayersParentPresenter(module, mainPresenterProvider.get(),fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvidePlayersParentPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Only wraps the references, as the constructor does.
    return new FlavorPresenterModule_ProvidePlayersParentPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static PlayersParentContract.Presenter proxyProvidePlayersParentPresenter(
      FlavorPresenterModule instance, FlavorMainPresenter mainPresenter, FcbTracking fcbTracking) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePlayersParentPresenter(mainPresenter,fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
