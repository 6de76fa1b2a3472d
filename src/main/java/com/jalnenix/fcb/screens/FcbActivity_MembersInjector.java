/*
 * Fills an FcbActivity through its setters: injectMembers takes one value from each of five
 * providers and passes it on in the order bootstrap, bootstrap menu, localization, locale, debug
 * settings. The static inject methods take an explicit value, which lets
 * FlavorMainActivity_MembersInjector reuse them for its activity.
 */
package com.jalnenix.fcb.screens;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FcbActivity_MembersInjector implements MembersInjector<FcbActivity> {
   private final Provider<Bootstrap> bootstrapProvider;
   private final Provider<BootstrapMenu> bootstrapMenuProvider;
   private final Provider<Localization> localizationProvider;
   private final Provider<Locale> localeProvider;
   private final Provider<DebugSettings> debugSettingsProvider;

   public FcbActivity_MembersInjector(Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider, Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider) {
      this.bootstrapProvider = bootstrapProvider;
      this.bootstrapMenuProvider = bootstrapMenuProvider;
      this.localizationProvider = localizationProvider;
      this.localeProvider = localeProvider;
      this.debugSettingsProvider = debugSettingsProvider;
   }

   /**
    * Same as the constructor; the providers are kept and not queried until injectMembers runs.
    */
   public static MembersInjector<FcbActivity> create(Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider, Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider) {
      return new FcbActivity_MembersInjector(bootstrapProvider, bootstrapMenuProvider, localizationProvider, localeProvider, debugSettingsProvider);
   }

   /**
    * Providers are queried on every call, so whether the activity gets shared or fresh instances
    * depends on the providers passed in.
    */
   public void injectMembers(FcbActivity instance) {
      injectSetBootstrap(instance, this.bootstrapProvider.get());
      injectSetBootstrapMenu(instance, this.bootstrapMenuProvider.get());
      injectSetLocalization(instance, this.localizationProvider.get());
      injectSetCurrentLocale(instance, this.localeProvider.get());
      injectSetEnv(instance, this.debugSettingsProvider.get());
   }

   public static void injectSetBootstrap(FcbActivity instance, Bootstrap bootstrap) {
      instance.setBootstrap(bootstrap);
   }

   public static void injectSetBootstrapMenu(FcbActivity instance, BootstrapMenu bootstrapMenu) {
      instance.setBootstrapMenu(bootstrapMenu);
   }

   public static void injectSetLocalization(FcbActivity instance, Localization localization) {
      instance.setLocalization(localization);
   }

   public static void injectSetCurrentLocale(FcbActivity instance, Locale currentLocale) {
      instance.setCurrentLocale(currentLocale);
   }

   /**
    * The DebugSettings value reaches the activity through setEnv.
    */
   public static void injectSetEnv(FcbActivity instance, DebugSettings env) {
      instance.setEnv(env);
   }
}
