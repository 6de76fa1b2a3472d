/*
 * Dagger Provider that exposes PhotoGalleryActivityModule.provideFullScreenPhotoPresenter as a
 * factory object. The constructor and create() only keep the module and four dependency providers.
 * get() hands them to the static provideInstance, which resolves each dependency and passes the
 * values to the static proxy. The proxy calls the module and rejects a null result. Callers that
 * already hold resolved values can use the proxy directly and skip provider lookup.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.common.provider.SchedulersHolder;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.gallery.PhotoGalleryContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoGalleryActivityModule_ProvideFullScreenPhotoPresenterFactory implements Provider<PhotoGalleryContract.Presenter> {
  private final PhotoGalleryActivityModule module;

  /**
   * Each provider field matches one module parameter by position, and all four types differ, so
   * passing them in the wrong order does not compile.
   */
  private final Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider;

  private final Provider<SchedulersHolder> schedulersHolderProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PhotoGalleryActivityModule_ProvideFullScreenPhotoPresenterFactory(
      PhotoGalleryActivityModule module,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<SchedulersHolder> schedulersHolderProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.flavorDahoamRepositoryProvider = flavorDahoamRepositoryProvider;
    this.schedulersHolderProvider = schedulersHolderProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public PhotoGalleryContract.Presenter get() {
    // Hands the stored providers over unchanged, so every presenter request resolves dependencies
    // afresh.
    return provideInstance(module, flavorDahoamRepositoryProvider, schedulersHolderProvider, localizationProvider, fcbTrackingProvider);
  }

  public static PhotoGalleryContract.Presenter provideInstance(PhotoGalleryActivityModule module,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<SchedulersHolder> schedulersHolderProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Providers are queried in parameter order: repository, schedulers, localization, then
    // tracking. Whether that yields new objects depends on their own bindings.
    return proxyProvideFullScreenPhotoPresenter(module, flavorDahoamRepositoryProvider.get(), schedulersHolderProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  public static PhotoGalleryActivityModule_ProvideFullScreenPhotoPresenterFactory create(
      PhotoGalleryActivityModule module,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<SchedulersHolder> schedulersHolderProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PhotoGalleryActivityModule_ProvideFullScreenPhotoPresenterFactory(module, flavorDahoamRepositoryProvider, schedulersHolderProvider, localizationProvider, fcbTrackingProvider);
  }

  public static PhotoGalleryContract.Presenter proxyProvideFullScreenPhotoPresenter(
      PhotoGalleryActivityModule instance, FlavorDahoamRepository dahoamRepository,
      SchedulersHolder schedulersHolder, Localization localize, FcbTracking fcbTracking) {
    // The module always builds the presenter with new, so this check cannot fail with that module.
    // Any override that returned null would fail here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideFullScreenPhotoPresenter(dahoamRepository, schedulersHolder, localize, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
