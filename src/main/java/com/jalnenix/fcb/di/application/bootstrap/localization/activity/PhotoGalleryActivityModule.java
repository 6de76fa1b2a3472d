/*
 * Binds PhotoGalleryContract.Presenter to a DefaultPhotoGalleryPresenter built from the flavor
 * repository, schedulers, localization and tracking.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.common.provider.SchedulersHolder;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.gallery.DefaultPhotoGalleryPresenter;
import com.jalnenix.fcb.screens.gallery.PhotoGalleryContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.Module;
import dagger.Provides;

@Module
public class PhotoGalleryActivityModule {

  /**
   * The method carries no scope annotation and calls new, so each injection gets a separate
   * presenter, and the arguments reach the constructor in the order declared.
   */
  @Provides
  public PhotoGalleryContract.Presenter provideFullScreenPhotoPresenter(FlavorDahoamRepository dahoamRepository,
                                                                        SchedulersHolder schedulersHolder,
                                                                        Localization localize,
                                                                        FcbTracking fcbTracking) {
    return new DefaultPhotoGalleryPresenter(dahoamRepository, schedulersHolder, localize, fcbTracking);
  }

}
