/*
 * Fills the settable dependencies of an FcbApplication. It keeps one Provider for each of five
 * values. injectMembers asks each provider for its value and hands it to the matching static
 * inject method, which calls the instance's setter. The create factory and the constructor take
 * the same five providers in the same order. Two of them yield Locale, so currentLocaleProvider
 * and localeProvider are told apart only by position; swapping them at a call site still compiles
 * and sets each locale to the other's value.
 */
package com.jalnenix.fcb;

import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The injector holds no per-instance state, so one object can fill any number of FcbApplication
 * instances; whether those instances share values depends on what each provider returns from get.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FcbApplication_MembersInjector implements MembersInjector<FcbApplication> {
  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Locale> localeProvider;

  public FcbApplication_MembersInjector(Provider<FcbTracking> fcbTrackingProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<UserSettings> userSettingsProvider,
      Provider<Locale> currentLocaleProvider, Provider<Locale> localeProvider) {
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<FcbApplication> create(Provider<FcbTracking> fcbTrackingProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<UserSettings> userSettingsProvider,
      Provider<Locale> currentLocaleProvider, Provider<Locale> localeProvider) {
    return new FcbApplication_MembersInjector(fcbTrackingProvider, debugSettingsProvider, userSettingsProvider, currentLocaleProvider, localeProvider);
  }

  @Override
  public void injectMembers(FcbApplication instance) {
    // Providers are queried here, at injection time rather than when the injector is built, and
    // the setters run in this fixed order with tracking first and locale last.
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
    injectSetDebugSettings(instance, debugSettingsProvider.get());
    injectSetUserSettings(instance, userSettingsProvider.get());
    injectSetCurrentLocale(instance, currentLocaleProvider.get());
    injectSetLocale(instance, localeProvider.get());
  }

  // Each static inject method sets one dependency without going through a provider and passes the
  // value on with no check.
  public static void injectSetFcbTracking(FcbApplication instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }

  public static void injectSetDebugSettings(FcbApplication instance, DebugSettings debugSettings) {
    instance.setDebugSettings(debugSettings);
  }

  public static void injectSetUserSettings(FcbApplication instance, UserSettings userSettings) {
    instance.setUserSettings(userSettings);
  }

  public static void injectSetCurrentLocale(FcbApplication instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }

  public static void injectSetLocale(FcbApplication instance, Locale locale) {
    instance.setLocale(locale);
  }
}
