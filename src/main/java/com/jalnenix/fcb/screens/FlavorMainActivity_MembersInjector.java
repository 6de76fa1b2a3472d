/*
 * Fills a FlavorMainActivity by calling, in order, the injection helpers of FcbActivity,
 * PushActivity and BaseMainActivity, then its own FcbTracking setter, each with a value from the
 * matching provider's get(). The eleven providers are stored at construction and read only inside
 * injectMembers. Two providers carry DebugSettings: one feeds FcbActivity's env setter and the
 * other BaseMainActivity's debug settings, so they may yield different objects.
 */
package com.jalnenix.fcb.screens;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.common.PushActivity_MembersInjector;
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileContract;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FlavorMainActivity_MembersInjector implements MembersInjector<FlavorMainActivity> {
   private final Provider<Bootstrap> bootstrapProvider;
   private final Provider<BootstrapMenu> bootstrapMenuProvider;
   private final Provider<Localization> localizationProvider;
   private final Provider<Locale> localeProvider;
   private final Provider<DebugSettings> debugSettingsProvider;
   private final Provider<BootstrapPushParameters> bootstrapPushParametersProvider;
   private final Provider<PlayerProfileContract.Presenter> playerProfilePresenterProvider;
   /**
    * Supplies the presenter set on the activity as its main presenter.
    */
   private final Provider<FlavorMainContract.FlavorMainPresenter> flavorMainPresenterProvider;
   /**
    * Separate from debugSettingsProvider and used only for BaseMainActivity's debug settings
    * setter.
    */
   private final Provider<DebugSettings> mainDebugSettingsProvider;
   private final Provider<UserSettings> userSettingsProvider;
   private final Provider<FcbTracking> fcbTrackingProvider;

   public FlavorMainActivity_MembersInjector(Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider, Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider, Provider<BootstrapPushParameters> bootstrapPushParametersProvider, Provider<PlayerProfileContract.Presenter> playerProfilePresenterProvider, Provider<FlavorMainContract.FlavorMainPresenter> flavorMainPresenterProvider, Provider<DebugSettings> mainDebugSettingsProvider, Provider<UserSettings> userSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
      this.bootstrapProvider = bootstrapProvider;
      this.bootstrapMenuProvider = bootstrapMenuProvider;
      this.localizationProvider = localizationProvider;
      this.localeProvider = localeProvider;
      this.debugSettingsProvider = debugSettingsProvider;
      this.bootstrapPushParametersProvider = bootstrapPushParametersProvider;
      this.playerProfilePresenterProvider = playerProfilePresenterProvider;
      this.flavorMainPresenterProvider = flavorMainPresenterProvider;
      this.mainDebugSettingsProvider = mainDebugSettingsProvider;
      this.userSettingsProvider = userSettingsProvider;
      this.fcbTrackingProvider = fcbTrackingProvider;
   }

   /**
    * Argument order must match the constructor exactly, because several parameters share a type,
    * such as both DebugSettings providers.
    */
   public static MembersInjector<FlavorMainActivity> create(Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider, Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider, Provider<BootstrapPushParameters> bootstrapPushParametersProvider, Provider<PlayerProfileContract.Presenter> playerProfilePresenterProvider, Provider<FlavorMainContract.FlavorMainPresenter> flavorMainPresenterProvider, Provider<DebugSettings> mainDebugSettingsProvider, Provider<UserSettings> userSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
      return new FlavorMainActivity_MembersInjector(bootstrapProvider, bootstrapMenuProvider, localizationProvider, localeProvider, debugSettingsProvider, bootstrapPushParametersProvider, playerProfilePresenterProvider, flavorMainPresenterProvider, mainDebugSettingsProvider, userSettingsProvider, fcbTrackingProvider);
   }

   /**
    * Setters run from the FcbActivity level through PushActivity and BaseMainActivity to this
    * class, so FcbActivity's values are set first and tracking comes last.
    */
   public void injectMembers(FlavorMainActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, this.bootstrapProvider.get());
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, this.bootstrapMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, this.localizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, this.localeProvider.get());
      FcbActivity_MembersInjector.injectSetEnv(instance, this.debugSettingsProvider.get());
      PushActivity_MembersInjector.injectSetBootstrapPushParameters(instance, this.bootstrapPushParametersProvider.get());
      // Each helper gets a value fetched at this moment, so a provider that creates objects per
      // call yields a new presenter on every injection.
      BaseMainActivity_MembersInjector.injectPlayerProfilePresenter(instance, this.playerProfilePresenterProvider.get());
      BaseMainActivity_MembersInjector.injectSetMainPresenter(instance, this.flavorMainPresenterProvider.get());
      BaseMainActivity_MembersInjector.injectSetDebugSettings(instance, this.mainDebugSettingsProvider.get());
      BaseMainActivity_MembersInjector.injectSetUserSettings(instance, this.userSettingsProvider.get());
      injectSetFcbTracking(instance, this.fcbTrackingProvider.get());
   }

   /**
    * Static, like the helpers called above, so other injectors can reuse it.
    */
   public static void injectSetFcbTracking(FlavorMainActivity instance, FcbTracking fcbTracking) {
      instance.setFcbTracking(fcbTracking);
   }
}
