/*
 * Dagger factory for the current Locale: each get asks its provider for a UserSettings and returns
 * that object's selected locale through SettingsModule.provideCurrentLocale. No caching happens
 * here, so repeated get calls re-read the selection, and each may also obtain a new UserSettings
 * from the provider.
 */
package com.jalnenix.fcb.di.application.settings;

import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.UserSettings;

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
public final class SettingsModule_ProvideCurrentLocaleFactory implements Factory<Locale> {
  private final SettingsModule module;

  private final Provider<UserSettings> userSettingsProvider;

  public SettingsModule_ProvideCurrentLocaleFactory(SettingsModule module,
      Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public Locale get() {
    return provideCurrentLocale(module, userSettingsProvider.get());
  }

  public static SettingsModule_ProvideCurrentLocaleFactory create(SettingsModule module,
      Provider<UserSettings> userSettingsProvider) {
    return new SettingsModule_ProvideCurrentLocaleFactory(module, userSettingsProvider);
  }

  public static Locale provideCurrentLocale(SettingsModule instance, UserSettings userSettings) {
    // If getSelectedLocale returns null, this throws a NullPointerException instead of injecting
    // null, so a missing locale selection fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLocale(userSettings));
  }
}
