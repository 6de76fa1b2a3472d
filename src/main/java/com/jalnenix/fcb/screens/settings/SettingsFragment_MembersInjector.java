/*
 * Injects a SettingsFragment's three dependencies: the bootstrap push parameters, localization and
 * user settings. injectMembers reads each provider once per call, always in that order. It passes
 * each result to a static helper that calls the matching setter on SettingsFragment itself, with
 * no base-class injector involved. The helper parameters are marked nullable and pass the value on
 * unchanged, so a provider that yields null hands null to the setter.
 */
package com.jalnenix.fcb.screens.settings;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.jetbrains.annotations.Nullable;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<BootstrapPushParameters> bootstrapPushParametersProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public SettingsFragment_MembersInjector(
      Provider<BootstrapPushParameters> bootstrapPushParametersProvider,
      Provider<Localization> localizationProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.bootstrapPushParametersProvider = bootstrapPushParametersProvider;
    this.localizationProvider = localizationProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<BootstrapPushParameters> bootstrapPushParametersProvider,
      Provider<Localization> localizationProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SettingsFragment_MembersInjector(
        bootstrapPushParametersProvider, localizationProvider, userSettingsProvider);
  }

  /**
   * Providers are read here rather than in the constructor, so each injection sees the bindings'
   * current values.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
  
    injectSetBootstrapPushParameters(instance, bootstrapPushParametersProvider.get());
  
    injectSetLocalization(instance, localizationProvider.get());
  
    injectSetUserSettings(instance, userSettingsProvider.get());
  }

  /**
   * Static, like the other two helpers, so a single field can be set without building an injector
   * or providers.
   */
  public static void injectSetBootstrapPushParameters(
      SettingsFragment instance,
      @Nullable BootstrapPushParameters bootstrapPushParameters) {
    instance.setBootstrapPushParameters(bootstrapPushParameters);
  }

  public static void injectSetLocalization(
      SettingsFragment instance,
      @Nullable Localization localization) {
    instance.setLocalization(localization);
  }

  public static void injectSetUserSettings(
      SettingsFragment instance,
      @Nullable UserSettings userSettings) {
    instance.setUserSettings(userSettings);
  }
}
