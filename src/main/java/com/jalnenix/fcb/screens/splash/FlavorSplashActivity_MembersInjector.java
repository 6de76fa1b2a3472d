/*
 * Injects a FlavorSplashActivity with user settings, debug settings, locale and a flavor splash
 * presenter. injectMembers pulls one value from each provider per call. It sets the first three
 * through the static helpers of SplashActivity_MembersInjector and then sets the presenter through
 * this class's helper. create just calls the constructor.
 */
package com.jalnenix.fcb.screens.splash;

import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.jetbrains.annotations.Nullable;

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
public final class FlavorSplashActivity_MembersInjector implements MembersInjector<FlavorSplashActivity> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<Locale> localeProvider;

  // The presenter type comes from FlavorSplashScreenContract, so the activity gets the
  // flavor-specific presenter interface rather than the base splash one.
  private final Provider<FlavorSplashScreenContract.FlavorSplashPresenter> splashScreenPresenterProvider;

  public FlavorSplashActivity_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<Locale> localeProvider,
      Provider<FlavorSplashScreenContract.FlavorSplashPresenter> splashScreenPresenterProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.localeProvider = localeProvider;
    this.splashScreenPresenterProvider = splashScreenPresenterProvider;
  }

  public static MembersInjector<FlavorSplashActivity> create(
      Provider<UserSettings> userSettingsProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<Locale> localeProvider,
      Provider<FlavorSplashScreenContract.FlavorSplashPresenter> splashScreenPresenterProvider) {
    return new FlavorSplashActivity_MembersInjector(userSettingsProvider, debugSettingsProvider, localeProvider, splashScreenPresenterProvider);
  }

  @Override
  public void injectMembers(FlavorSplashActivity instance) {
    // These three helpers each call a setter on the activity. The same code path is used for plain
    // SplashActivity injection.
    SplashActivity_MembersInjector.injectSetUserSettings(instance, userSettingsProvider.get());
    SplashActivity_MembersInjector.injectSetDebugSettings(instance, debugSettingsProvider.get());
    SplashActivity_MembersInjector.injectSetCurrentLocale(instance, localeProvider.get());
    // The presenter is set after the base values, so its setter runs when settings and locale are
    // already in place on the instance.
    injectSetSplashScreenPresenter(instance, splashScreenPresenterProvider.get());
  }

  // The parameter is marked nullable, and the value is passed to the setter unchanged, with no
  // check.
  public static void injectSetSplashScreenPresenter(FlavorSplashActivity instance,
      @Nullable FlavorSplashScreenContract.FlavorSplashPresenter splashScreenPresenter) {
    instance.setSplashScreenPresenter(splashScreenPresenter);
  }
}
