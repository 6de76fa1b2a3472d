/*
 * Dagger factory for the splash presenter binding, holding the module instance and one provider
 * for each parameter of the module's provides method. The constructor and create only store their
 * arguments, so no dependency is resolved until get runs. get then asks every provider for a value
 * and hands the values to the static provideSplashPresenter, which calls the module method and
 * rejects a null result. The factory keeps no instance of its own, so each get yields a new
 * presenter.
 */
package com.jalnenix.fcb.di.application.splash;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.splash.FlavorSplashScreenContract;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashActivityModule_ProvideSplashPresenterFactory
        implements Factory<FlavorSplashScreenContract.FlavorSplashPresenter> {
  private final SplashActivityModule module;

  private final Provider<FcbApplication> fcbApplicationProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<Locale> currentLocaleProvider;

  public SplashActivityModule_ProvideSplashPresenterFactory(
      SplashActivityModule module,
      Provider<FcbApplication> fcbApplicationProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<DebugSettings> debugSettingsProvider,
      Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.fcbApplicationProvider = fcbApplicationProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  /**
   * Providers are queried in the module method's parameter order; if one throws, creation stops
   * before the module method is reached.
   */
  @Override
  public FlavorSplashScreenContract.FlavorSplashPresenter get() {
    return provideSplashPresenter(
        module,
        fcbApplicationProvider.get(),
        userSettingsProvider.get(),
        debugSettingsProvider.get(),
        currentLocaleProvider.get());
  }

  /**
   * Only wraps the constructor; nothing is resolved here.
   */
  public static SplashActivityModule_ProvideSplashPresenterFactory create(
      SplashActivityModule module,
      Provider<FcbApplication> fcbApplicationProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<DebugSettings> debugSettingsProvider,
      Provider<Locale> currentLocaleProvider) {
    return new SplashActivityModule_ProvideSplashPresenterFactory(
        module,
        fcbApplicationProvider,
        userSettingsProvider,
        debugSettingsProvider,
        currentLocaleProvider);
  }

  /**
   * Public and static, so a caller that already holds the four values can build the presenter
   * without going through the providers.
   */
  public static FlavorSplashScreenContract.FlavorSplashPresenter provideSplashPresenter(
      SplashActivityModule instance,
      FcbApplication fcbApplication,
      UserSettings userSettings,
      DebugSettings debugSettings,
      Locale currentLocale) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not declared nullable; the module always constructs a new presenter,
    // so this does not fire in the shown path.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSplashPresenter(
            fcbApplication, userSettings, debugSettings, currentLocale));
  }
}
