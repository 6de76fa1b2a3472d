/*
 * Fills the dependencies of BaseMainActivity for Dagger. Each constructor argument is one
 * Provider, and injectMembers takes one value from each provider per call and passes it on.
 * Inherited members come first, through the FcbActivity_MembersInjector and
 * PushActivity_MembersInjector helpers. The activity's own presenter field and setters follow,
 * through this class's static helpers. The static helpers can also be called on their own to set a
 * single member.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds nothing but its final providers, so one instance can inject any number of activities.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapMenu> bootstrapMenuProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> localeProvider;

  // Feeds the inherited setEnv member, while the separate mainDebugSettingsProvider feeds
  // setDebugSettings, so each of the two members gets its own get() call.
  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<BootstrapPushParameters> bootstrapPushParametersProvider;

  private final Provider<PlayerProfileContract.Presenter> playerProfilePresenterProvider;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<DebugSettings> mainDebugSettingsProvider;

  private final Provider<UserSettings> userSettingsProvider;

  // Parameter order matches the fields and create. Swapping two providers of the same type, such
  // as the two DebugSettings ones, would still compile.
  public BaseMainActivity_MembersInjector(Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider,
      Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<BootstrapPushParameters> bootstrapPushParametersProvider,
      Provider<PlayerProfileContract.Presenter> playerProfilePresenterProvider,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<DebugSettings> mainDebugSettingsProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.bootstrapMenuProvider = bootstrapMenuProvider;
    this.localizationProvider = localizationProvider;
    this.localeProvider = localeProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.bootstrapPushParametersProvider = bootstrapPushParametersProvider;
    this.playerProfilePresenterProvider = playerProfilePresenterProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.mainDebugSettingsProvider = mainDebugSettingsProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  // Static factory that only calls the constructor, with the same argument order.
  public static MembersInjector<BaseMainActivity> create(Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider,
      Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<BootstrapPushParameters> bootstrapPushParametersProvider,
      Provider<PlayerProfileContract.Presenter> playerProfilePresenterProvider,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<DebugSettings> mainDebugSettingsProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new BaseMainActivity_MembersInjector(bootstrapProvider, bootstrapMenuProvider,
        localizationProvider, localeProvider, debugSettingsProvider,
        bootstrapPushParametersProvider, playerProfilePresenterProvider, mainPresenterProvider,
        mainDebugSettingsProvider, userSettingsProvider);
  }

  // get() is called once per member on each injection. Whether the activity receives a shared or a
  // new instance depends on how each provider is bound.
  @Override
  public void injectMembers(BaseMainActivity instance) {
    // Members handled by the FcbActivity and PushActivity injectors are set before
    // BaseMainActivity's own.
    FcbActivity_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, bootstrapMenuProvider.get());
    FcbActivity_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    FcbActivity_MembersInjector.injectSetCurrentLocale(instance, localeProvider.get());
    FcbActivity_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
    PushActivity_MembersInjector.injectSetBootstrapPushParameters(instance, bootstrapPushParametersProvider.get());
    // Writes the field directly, so playerProfilePresenter cannot be private in BaseMainActivity.
    injectPlayerProfilePresenter(instance, playerProfilePresenterProvider.get());
    injectSetMainPresenter(instance, mainPresenterProvider.get());
    injectSetDebugSettings(instance, mainDebugSettingsProvider.get());
    injectSetUserSettings(instance, userSettingsProvider.get());
  }

  // The annotation records which field this helper writes.
  @InjectedFieldSignature("com.jalnenix.fcb.screens.BaseMainActivity.playerProfilePresenter")
  public static void injectPlayerProfilePresenter(BaseMainActivity instance,
      PlayerProfileContract.Presenter playerProfilePresenter) {
    instance.playerProfilePresenter = playerProfilePresenter;
  }

  // The main presenter, debug settings and user settings arrive through setter calls rather than
  // direct field writes, so any logic in those setters runs during injection.
  public static void injectSetMainPresenter(BaseMainActivity instance,
      FlavorMainContract.FlavorMainPresenter setMainPresenter) {
    instance.setMainPresenter(setMainPresenter);
  }

  public static void injectSetDebugSettings(BaseMainActivity instance,
      DebugSettings setDebugSettings) {
    instance.setDebugSettings(setDebugSettings);
  }

  public static void injectSetUserSettings(BaseMainActivity instance,
      UserSettings setUserSettings) {
    instance.setUserSettings(setUserSettings);
  }
}
