/*
 * Fills the dependencies of the main TV fragment. Four providers are kept, for user settings,
 * bootstrap data, the current locale and localization. On injection each provider is read once and
 * its value is handed, with the fragment, to a static helper on
 * MainTvBaseFragment_MembersInjector.
 */
package com.jalnenix.fcb.screens.tv.pages.main;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTvFragment_MembersInjector implements MembersInjector<MainTvFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  public MainTvFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory with the same effect as the constructor. The providers are kept without being
   * called, so nothing is resolved before injectMembers.
   */
  public static MembersInjector<MainTvFragment> create(
      Provider<UserSettings> userSettingsProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider) {
    return new MainTvFragment_MembersInjector(userSettingsProvider, bootstrapProvider,
        currentLocaleProvider, localizationProvider);
  }

  /**
   * Reads each provider once per call, in the order settings, bootstrap, locale, localization.
   * Whether fragments get shared or fresh objects is decided by each provider's binding.
   */
  @Override
  public void injectMembers(MainTvFragment instance) {
    MainTvBaseFragment_MembersInjector.injectSetUserSettings(instance, userSettingsProvider.get());
    MainTvBaseFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    MainTvBaseFragment_MembersInjector.injectSetCurrentLocale(instance, currentLocaleProvider.get());
    MainTvBaseFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
