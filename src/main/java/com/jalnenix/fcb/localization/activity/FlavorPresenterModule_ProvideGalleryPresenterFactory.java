/*
 * Produces a GalleryContract.Presenter by resolving the main presenter and tracking providers at
 * get() time and passing both to FlavorPresenterModule.provideGalleryPresenter. Only the module
 * and two providers are held, nothing is cached, and a null presenter from the module is rejected
 * in the static method.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.gallery.GalleryContract;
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
public final class FlavorPresenterModule_ProvideGalleryPresenterFactory implements Factory<GalleryContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  // Neither provider is invoked here; resolution waits for get().
  public FlavorPresenterModule_ProvideGalleryPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public GalleryContract.Presenter get() {
    // The main presenter is resolved first, then tracking; the module method runs only if both
    // succeed.
    return provideGalleryPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideGalleryPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideGalleryPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  // Static entry point for callers holding both values; fails with a NullPointerException on a
  // null module result.
  public static GalleryContract.Presenter provideGalleryPresenter(FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryPresenter(mainPresenter, fcbTracking));
  }
}
