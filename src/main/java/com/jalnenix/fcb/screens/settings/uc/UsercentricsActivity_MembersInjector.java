/*
 * Injects a UsercentricsActivity with six values, each taken from its own provider. injectMembers
 * calls get() on every provider once per call. It passes five of the values to the static helpers
 * of FcbActivity_MembersInjector and sets the tracking value through this class's own helper.
 * create is a static factory with the same arguments as the constructor.
 */
package com.jalnenix.fcb.screens.settings.uc;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FcbActivity_MembersInjector;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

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
public final class UsercentricsActivity_MembersInjector implements MembersInjector<UsercentricsActivity> {
  // Read only inside injectMembers. Whether get() returns a new object each time or a shared one
  // is decided by the provider passed in, not by this class.
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapMenu> bootstrapMenuProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  // Stores the providers without calling them, so no value is built until injectMembers runs.
  public UsercentricsActivity_MembersInjector(Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider,
      Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.bootstrapMenuProvider = bootstrapMenuProvider;
    this.localizationProvider = localizationProvider;
    this.localeProvider = localeProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static MembersInjector<UsercentricsActivity> create(
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider,
      Provider<Localization> localizationProvider, Provider<Locale> localeProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new UsercentricsActivity_MembersInjector(bootstrapProvider, bootstrapMenuProvider, localizationProvider, localeProvider, debugSettingsProvider, fcbTrackingProvider);
  }

  @Override
  public void injectMembers(UsercentricsActivity instance) {
    // The five values that FcbActivity_MembersInjector knows how to set go through its static
    // helpers, so the setter calls stay in one place for every activity that injector covers.
    FcbActivity_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, bootstrapMenuProvider.get());
    FcbActivity_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    FcbActivity_MembersInjector.injectSetCurrentLocale(instance, localeProvider.get());
    FcbActivity_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
    // The tracking value is specific to this activity and goes last. The helper below can also be
    // called on its own with a value obtained elsewhere.
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
  }

  // Public and static, so it sets the field on a given instance without a MembersInjector object;
  // it only forwards the argument to the setter.
  public static void injectSetFcbTracking(UsercentricsActivity instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
