/*
 * Fills the dependencies of a video fragment. It stores providers for user settings, bootstrap
 * data, the current locale and localization. When a fragment is injected, it pulls one value from
 * each and passes it with the instance to a static helper on VideoBaseFragment_MembersInjector.
 */
package com.jalnenix.fcb.screens.tv.pages.video;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  public VideoFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory equal to the constructor. The providers are only saved, so no value is fetched
   * until injectMembers is called.
   */
  public static MembersInjector<VideoFragment> create(
      Provider<UserSettings> userSettingsProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider) {
    return new VideoFragment_MembersInjector(userSettingsProvider, bootstrapProvider,
        currentLocaleProvider, localizationProvider);
  }

  /**
   * Each injection calls get() once per provider, in the order settings, bootstrap, locale,
   * localization. Whether fragments share the same objects follows from how each provider is
   * bound.
   */
  @Override
  public void injectMembers(VideoFragment instance) {
    VideoBaseFragment_MembersInjector.injectSetUserSettings(instance, userSettingsProvider.get());
    VideoBaseFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    VideoBaseFragment_MembersInjector.injectSetCurrentLocale(instance, currentLocaleProvider.get());
    VideoBaseFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
