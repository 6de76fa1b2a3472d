/*
 * Implements a Provider of the AR arena presenter by resolving the main presenter, a bootstrap
 * sponsor item and the tracking object, then passing them to the module's provideARArenaPresenter
 * method. The factory keeps no result, so each get call asks all three providers again and calls
 * the module method again; whether the same presenter comes back each time depends on that method.
 * The static methods expose the same steps for callers that hold either providers or plain values,
 * and a null result is turned into an exception.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.ararena.ARArenaContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideARArenaPresenterFactory implements Provider<ARArenaContract.ARArenaPresenter> {

  private final FlavorPresenterModule module;
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  /**
   * Yields a single sponsor item rather than the whole bootstrap, so the presenter sees only that
   * part of the bootstrap data.
   */
  private final Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideARArenaPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapSponsorItemProvider = bootstrapSponsorItemProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public ARArenaContract.ARArenaPresenter get() {
    // Delegates to the static path with the stored module and providers.
    return provideInstance(module, mainPresenterProvider, bootstrapSponsorItemProvider, fcbTrackingProvider);
  }

  /**
   * Arguments are evaluated left to right, so the main presenter is resolved before the sponsor
   * item and the tracking object.
   */
  public static ARArenaContract.ARArenaPresenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideARArenaPresenter(
        module,
        mainPresenterProvider.get(),
        bootstrapSponsorItemProvider.get(),
        fcbTrackingProvider.get());
  }

  /**
   * Stores the providers only; none of them is asked until get runs.
   */
  public static FlavorPresenterModule_ProvideARArenaPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideARArenaPresenterFactory(
        module, mainPresenterProvider, bootstrapSponsorItemProvider, fcbTrackingProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message when the module returns null, so
   * a missing presenter fails here and not later at its first use.
   */
  public static ARArenaContract.ARArenaPresenter proxyProvideARArenaPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      BootstrapSponsorItem bootstrapSponsorItem,
      FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(
        instance.provideARArenaPresenter(mainPresenter, bootstrapSponsorItem, fcbTracking),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
