/*
 * Injects any SplashActivity, whatever its presenter type, with user settings, debug settings and
 * the current locale. injectMembers reads each provider once and sets the values in that order
 * through public static helpers. FlavorSplashActivity_MembersInjector calls those helpers
 * directly, so they serve as the shared way to set the base splash fields.
 */
package com.jalnenix.fcb.screens.splash;

import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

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
public final class SplashActivity_MembersInjector<SplashPresenter extends SplashScreenContract.SplashPresenter<? extends SplashScreenContract.SplashView>> implements MembersInjector<SplashActivity<SplashPresenter>> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<Locale> localeProvider;

  // Keeps the providers without calling them, so values are created only during injection.
  public SplashActivity_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<Locale> localeProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.localeProvider = localeProvider;
  }

  // A generic factory, so the presenter type is taken from the caller's target type through the
  // diamond constructor.
  public static <SplashPresenter extends SplashScreenContract.SplashPresenter<? extends SplashScreenContract.SplashView>> MembersInjector<SplashActivity<SplashPresenter>> create(
      Provider<UserSettings> userSettingsProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<Locale> localeProvider) {
    return new SplashActivity_MembersInjector<>(userSettingsProvider, debugSettingsProvider, localeProvider);
  }

  @Override
  public void injectMembers(SplashActivity<SplashPresenter> instance) {
    // Settings are set before the locale. None of the calls depends on a result from another.
    injectSetUserSettings(instance, userSettingsProvider.get());
    injectSetDebugSettings(instance, debugSettingsProvider.get());
    injectSetCurrentLocale(instance, localeProvider.get());
  }

  // Generic to match the activity type. It forwards the value to the setter with no checks.
  public static <SplashPresenter extends SplashScreenContract.SplashPresenter<? extends SplashScreenContract.SplashView>> void injectSetUserSettings(
      SplashActivity<SplashPresenter> instance, UserSettings userSettings) {
    instance.setUserSettings(userSettings);
  }

  public static <SplashPresenter extends SplashScreenContract.SplashPresenter<? extends SplashScreenContract.SplashView>> void injectSetDebugSettings(
      SplashActivity<SplashPresenter> instance, DebugSettings debugSettings) {
    instance.setDebugSettings(debugSettings);
  }

  public static <SplashPresenter extends SplashScreenContract.SplashPresenter<? extends SplashScreenContract.SplashView>> void injectSetCurrentLocale(
      SplashActivity<SplashPresenter> instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }
}
