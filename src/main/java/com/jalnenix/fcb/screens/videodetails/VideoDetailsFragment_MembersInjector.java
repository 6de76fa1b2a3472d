/*
 * Fills a VideoDetailsFragment's injectable members from four providers given at construction.
 * injectMembers calls get() on each provider once per injection, then passes the values to the
 * base fragment's setters and to this fragment's locale setter.
 */
package com.jalnenix.fcb.screens.videodetails;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Setters for the presenter, bootstrap and localization belong to the base fragments, and only the
 * locale setter is on VideoDetailsFragment itself.
 */
public final class VideoDetailsFragment_MembersInjector implements MembersInjector<VideoDetailsFragment> {
  private final Provider<VideoDetailsContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * Keeps the providers without calling them, so no values are fetched until injectMembers runs.
   */
  public VideoDetailsFragment_MembersInjector(
      Provider<VideoDetailsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<Locale> currentLocaleProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<VideoDetailsFragment> create(
      Provider<VideoDetailsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<Locale> currentLocaleProvider) {
    return new VideoDetailsFragment_MembersInjector(
        presenterProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {
    // The presenter is set first, then bootstrap, localization and finally the locale.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetCurrentLocale(instance, currentLocaleProvider.get());
  }

  /**
   * Passes the locale to the fragment's public setCurrentLocale.
   */
  public static void injectSetCurrentLocale(VideoDetailsFragment instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }
}
