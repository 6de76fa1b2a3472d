/*
 * Supplies TippspielContract.Presenter objects for Dagger by forwarding the main presenter and
 * tracking to FlavorPresenterModule.provideTippspielPresenter. Providers are stored at
 * construction and read only inside get(). The result is null-checked and never cached, so each
 * get() yields whatever the module builds on that call.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.tippspiel.TippspielContract;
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
public final class FlavorPresenterModule_ProvideTippspielPresenterFactory implements Factory<TippspielContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideTippspielPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public TippspielContract.Presenter get() {
    // Both providers are queried on every call, main presenter first, then tracking.
    return provideTippspielPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is touched until get().
   */
  public static FlavorPresenterModule_ProvideTippspielPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideTippspielPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  /**
   * A null presenter from the module makes checkNotNullFromProvides throw NullPointerException;
   * the inputs themselves pass through unchecked.
   */
  public static TippspielContract.Presenter provideTippspielPresenter(FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking) {
    return Preconditions.checkNotNullFromProvides(instance.provideTippspielPresenter(mainPresenter, fcbTracking));
  }
}
