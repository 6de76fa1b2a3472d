/*
 * Supplies PhotoGalleryActivity with its presenter. The constructor and create() only store the
 * provider. injectMembers takes a value from it and passes that value to the activity's injected
 * setter, so whether each call yields a new presenter depends on how the provider is bound.
 */
package com.jalnenix.fcb.screens.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGalleryActivity_MembersInjector implements MembersInjector<PhotoGalleryActivity> {
  private final Provider<PhotoGalleryContract.Presenter> presenterProvider;

  public PhotoGalleryActivity_MembersInjector(Provider<PhotoGalleryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoGalleryActivity> create(
      Provider<PhotoGalleryContract.Presenter> presenterProvider) {
    return new PhotoGalleryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryActivity instance) {
    // Calls get() once per injection, so every activity instance gets whatever the provider
    // returns at that moment.
    injectSetFullScreenPhotoPresenter(instance, presenterProvider.get());
  }

  public static void injectSetFullScreenPhotoPresenter(PhotoGalleryActivity instance,
      PhotoGalleryContract.Presenter presenter) {
    instance.setFullScreenPhotoPresenter(presenter);
  }
}
