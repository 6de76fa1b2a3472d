/*
 * Builds ThemePresenter objects on request. get pulls one main presenter and one tracking instance
 * from the two stored providers and passes them to the constructor through newInstance. Nothing is
 * cached here, so each get call creates a new presenter. Whether the two dependencies are shared
 * between presenters depends on what the providers return.
 */
package com.jalnenix.fcb.screens.theme;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ThemePresenter_Factory implements Factory<ThemePresenter> {
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public ThemePresenter_Factory(Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public ThemePresenter get() {
    return newInstance(mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static ThemePresenter_Factory create(
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new ThemePresenter_Factory(mainPresenterProvider, fcbTrackingProvider);
  }

  // Builds the presenter straight from values the caller already has, without reading any
  // provider. get uses this same path.
  public static ThemePresenter newInstance(FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking) {
    return new ThemePresenter(mainPresenter, fcbTracking);
  }
}
