/*
 * Dagger factory that produces the debug screen presenter through
 * PresenterModule.providerDevMenuPresenter. It holds the module plus providers for the main
 * presenter, debug settings, Android resources, user settings and tracking. get() resolves the
 * five values and passes them to the static method of the same name, which calls the module and
 * rejects a null result. The factory keeps no presenter, so each get() repeats both the provider
 * lookups and the module call.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import android.content.res.Resources;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.dev.DebugScreenContract;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterModule_ProviderDevMenuPresenterFactory implements Factory<DebugScreenContract.Presenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  /**
   * Debug-only settings, kept apart from the user settings provider below; the two go to the
   * module as separate arguments.
   */
  private final Provider<DebugSettings> debugSettingsProvider;

  /**
   * Android's Resources object, fetched at get() time and passed on unchanged.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProviderDevMenuPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<Resources> resourcesProvider,
      Provider<UserSettings> userSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public DebugScreenContract.Presenter get() {
    // Providers are resolved left to right: main presenter, debug settings, resources, user
    // settings, tracking; each is asked again on every call.
    return providerDevMenuPresenter(module, mainPresenterProvider.get(), debugSettingsProvider.get(), resourcesProvider.get(), userSettingsProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProviderDevMenuPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<Resources> resourcesProvider,
      Provider<UserSettings> userSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Equivalent to the constructor; generated components can call this instead of new.
    return new PresenterModule_ProviderDevMenuPresenterFactory(module, mainPresenterProvider, debugSettingsProvider, resourcesProvider, userSettingsProvider, fcbTrackingProvider);
  }

  /**
   * Static path to the module method for callers already holding the five values; none is checked
   * here, only the result.
   */
  public static DebugScreenContract.Presenter providerDevMenuPresenter(PresenterModule module,
      FlavorMainContract.FlavorMainPresenter mainPresenter, DebugSettings debugSettings,
      Resources resources, UserSettings userSettings, FcbTracking fcbTracking) {
    // Dagger's check throws a NullPointerException if the module returns null, so the debug screen
    // never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(module.providerDevMenuPresenter(mainPresenter, debugSettings, resources, userSettings, fcbTracking));
  }
}
