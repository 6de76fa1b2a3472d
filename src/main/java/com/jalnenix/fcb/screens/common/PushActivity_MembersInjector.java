/*
 * Dagger members injector for PushActivity. It holds one Provider per injected dependency, and
 * injectMembers pulls a value from each and hands it to the matching setter on the activity. The
 * five shared activity dependencies go through FcbActivity_MembersInjector's static helpers, and
 * the push parameters then go through this class's own helper. create is a static factory that
 * takes the same six providers as the constructor.
 */
package com.jalnenix.fcb.screens.common;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FcbActivity_MembersInjector;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
public final class PushActivity_MembersInjector implements MembersInjector<PushActivity> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapMenu> bootstrapMenuProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<BootstrapPushParameters> bootstrapPushParametersProvider;

  public PushActivity_MembersInjector(Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider,
      Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<BootstrapPushParameters> bootstrapPushParametersProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.bootstrapMenuProvider = bootstrapMenuProvider;
    this.localizationProvider = localizationProvider;
    this.localeProvider = localeProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.bootstrapPushParametersProvider = bootstrapPushParametersProvider;
  }

  public static MembersInjector<PushActivity> create(Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider,
      Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<BootstrapPushParameters> bootstrapPushParametersProvider) {
    return new PushActivity_MembersInjector(bootstrapProvider, bootstrapMenuProvider, localizationProvider, localeProvider, debugSettingsProvider, bootstrapPushParametersProvider);
  }

  @Override
  public void injectMembers(PushActivity instance) {
    // A fresh get() is made on every injection in a fixed order: bootstrap, menu, localization,
    // locale, settings, then push parameters. Whether each call returns a new or a shared instance
    // depends on the provider.
    FcbActivity_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, bootstrapMenuProvider.get());
    FcbActivity_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    FcbActivity_MembersInjector.injectSetCurrentLocale(instance, localeProvider.get());
    FcbActivity_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
    injectSetBootstrapPushParameters(instance, bootstrapPushParametersProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; the parameter is marked nullable,
   * and the value is passed to setBootstrapPushParameters as is.
   */
  public static void injectSetBootstrapPushParameters(PushActivity instance,
      @Nullable BootstrapPushParameters bootstrapPushParameters) {
    instance.setBootstrapPushParameters(bootstrapPushParameters);
  }
}
