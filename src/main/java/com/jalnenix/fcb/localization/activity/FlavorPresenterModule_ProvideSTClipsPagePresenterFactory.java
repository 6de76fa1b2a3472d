/*
 * Supplies the STClipsPage presenter from FlavorPresenterModule using only the main presenter and
 * tracking. get fetches the two from their providers and passes them through the static proxy. The
 * proxy calls the module method and rejects null, and each get call repeats that work.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.storyteller.STClipsPageContract;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata means no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorPresenterModule_ProvideSTClipsPagePresenterFactory implements Factory<STClipsPageContract.Presenter> {
  /**
   * The module instance whose method builds every presenter this factory returns.
   */
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideSTClipsPagePresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public STClipsPageContract.Presenter get() {
    // The main presenter provider is asked before the tracking provider. If it throws, tracking is
    // never fetched and the module is not called.
    return provideSTClipsPagePresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideSTClipsPagePresenterFactory
      create(
          FlavorPresenterModule module,
          Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
          Provider<FcbTracking> fcbTrackingProvider) {
    // Only forwards to the constructor, so neither provider is asked at creation time.
    return new FlavorPresenterModule_ProvideSTClipsPagePresenterFactory(
        module, mainPresenterProvider, fcbTrackingProvider);
  }

  /** Proxies {@link FlavorPresenterModule#provideSTClipsPagePresenter(FlavorMainContract.FlavorMainPresenter, FcbTracking)}. */
  public static STClipsPageContract.Presenter provideSTClipsPagePresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking) {
    // A null return from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSTClipsPagePresenter(mainPresenter, fcbTracking));
  }
}
