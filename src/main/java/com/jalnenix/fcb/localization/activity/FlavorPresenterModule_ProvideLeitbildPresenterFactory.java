/*
 * Builds the Leitbild presenter for Dagger from the module and two providers. get() resolves the
 * main presenter and then the tracking object, and passes them through the static helper to the
 * module's provideLeitbildPresenter; the helper rejects a null result.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.leitbild.LeitbildContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorPresenterModule_ProvideLeitbildPresenterFactory implements Factory<LeitbildContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideLeitbildPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public LeitbildContract.Presenter get() {
    // Each call asks both providers again; the factory keeps no presenter, so repeated get() calls
    // reach the module every time.
    return provideLeitbildPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideLeitbildPresenterFactory create(
      FlavorPresenterModule module, Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideLeitbildPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static LeitbildContract.Presenter provideLeitbildPresenter(FlavorPresenterModule instance,
      FlavorMainPresenter mainPresenter, FcbTracking tracking) {
    // A null from the module becomes a NullPointerException here instead of reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideLeitbildPresenter(mainPresenter, tracking));
  }
}
