/*
 * Fills the four dependencies of a MainTvBaseFragment from providers passed in at construction or
 * through create. Each injectMembers call asks every provider for a value and hands it to the
 * fragment's matching setter. The static helpers each wrap one setter call, so the fragment's
 * public @Inject setters remain the only way values get in.
 */
package com.jalnenix.fcb.screens.tv.pages.main;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainTvBaseFragment_MembersInjector
    implements MembersInjector<MainTvBaseFragment> {
  /**
   * There is one provider per setter. This class keeps no value itself and asks the provider again
   * on every injectMembers call.
   */
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Stores the providers as given; none is called until injectMembers runs.
   */
  public MainTvBaseFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MainTvBaseFragment> create(
      Provider<UserSettings> userSettingsProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider) {
    return new MainTvBaseFragment_MembersInjector(userSettingsProvider, bootstrapProvider, currentLocaleProvider, localizationProvider);
  }

  /**
   * Each call pulls a value from every provider and passes it to the matching setter in this fixed
   * order, overwriting the dummy localization last.
   */
  @Override
  public void injectMembers(MainTvBaseFragment instance) {
    injectSetUserSettings(instance, userSettingsProvider.get());
    injectSetBootstrap(instance, bootstrapProvider.get());
    injectSetCurrentLocale(instance, currentLocaleProvider.get());
    injectSetLocalization(instance, localizationProvider.get());
  }

  /**
   * The static helpers let generated components inject a single member without building this
   * injector.
   */
  public static void injectSetUserSettings(MainTvBaseFragment instance, UserSettings userSettings) {
    instance.setUserSettings(userSettings);
  }

  public static void injectSetBootstrap(MainTvBaseFragment instance, Bootstrap bootstrap) {
    instance.setBootstrap(bootstrap);
  }

  public static void injectSetCurrentLocale(MainTvBaseFragment instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }

  /**
   * setLocalization is final in the fragment, so no subclass can change what this call does.
   */
  public static void injectSetLocalization(MainTvBaseFragment instance, Localization localization) {
    instance.setLocalization(localization);
  }
}
