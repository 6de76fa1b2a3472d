/*
 * Dagger MembersInjector for VideoBaseFragment that holds one Provider for each injected
 * dependency. injectMembers takes a value from each provider and passes it to the matching public
 * setter, in the order user settings, bootstrap, locale, localization. The static inject* helpers
 * set a single member on a given instance without needing an injector object. create is a static
 * factory that does the same as the constructor.
 */
package com.jalnenix.fcb.screens.tv.pages.video;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Suppresses the keyfor and nullness checker warnings for this class.
 */
@SuppressWarnings({
        "keyfor",
        "nullness"

})
@DaggerGenerated
@QualifierMetadata
public final class VideoBaseFragment_MembersInjector implements MembersInjector<VideoBaseFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  public VideoBaseFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<VideoBaseFragment> create(
      Provider<UserSettings> userSettingsProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider) {
    return new VideoBaseFragment_MembersInjector(userSettingsProvider, bootstrapProvider, currentLocaleProvider, localizationProvider);
  }

  @Override
  public void injectMembers(VideoBaseFragment instance) {
    // Providers are queried each time injectMembers runs, so the binding scope decides whether
    // repeated injections get the same instance.
    injectSetUserSettings(instance, userSettingsProvider.get());
    injectSetBootstrap(instance, bootstrapProvider.get());
    injectSetCurrentLocale(instance, currentLocaleProvider.get());
    injectSetLocalization(instance, localizationProvider.get());
  }

  // Each static helper only delegates to the fragment's public setter, so the field is assigned by
  // the fragment's own code.
  public static void injectSetUserSettings(VideoBaseFragment instance,
      UserSettings userSettings) {
    instance.setUserSettings(userSettings);
  }

  public static void injectSetBootstrap(VideoBaseFragment instance, Bootstrap bootstrap) {
    instance.setBootstrap(bootstrap);
  }

  public static void injectSetCurrentLocale(VideoBaseFragment instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }

  public static void injectSetLocalization(VideoBaseFragment instance,
      Localization localization) {
    instance.setLocalization(localization);
  }
}
