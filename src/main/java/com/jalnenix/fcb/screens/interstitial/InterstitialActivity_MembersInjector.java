/*
 * Fills an InterstitialActivity's injectable members from six providers. injectMembers first sets
 * the five members handled by FcbActivity_MembersInjector (bootstrap, menu, localization, current
 * locale and debug settings), then sets the screen's presenter through its own injectSetPresenter.
 * Each provider's get() is called once per injectMembers call, so the scope of those providers
 * decides whether the activity receives shared or fresh instances. create is a static factory with
 * the same effect as the constructor.
 */
package com.jalnenix.fcb.screens.interstitial;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FcbActivity_MembersInjector;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InterstitialActivity_MembersInjector implements MembersInjector<InterstitialActivity> {
    private final Provider<Bootstrap> bootstrapProvider;

    private final Provider<BootstrapMenu> bootstrapMenuProvider;

    private final Provider<Localization> localizationProvider;

    private final Provider<Locale> localeProvider;

    private final Provider<DebugSettings> debugSettingsProvider;

    private final Provider<InterstitialScreenContract.InterstitialPresenter> presenterProvider;

    public InterstitialActivity_MembersInjector(Provider<Bootstrap> bootstrapProvider,
            Provider<BootstrapMenu> bootstrapMenuProvider, Provider<Localization> localizationProvider,
            Provider<Locale> localeProvider, Provider<DebugSettings> debugSettingsProvider,
            Provider<InterstitialScreenContract.InterstitialPresenter> presenterProvider) {
        this.bootstrapProvider = bootstrapProvider;
        this.bootstrapMenuProvider = bootstrapMenuProvider;
        this.localizationProvider = localizationProvider;
        this.localeProvider = localeProvider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InterstitialActivity> create(
            Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider,
            Provider<Localization> localizationProvider, Provider<Locale> localeProvider,
            Provider<DebugSettings> debugSettingsProvider,
            Provider<InterstitialScreenContract.InterstitialPresenter> presenterProvider) {
        return new InterstitialActivity_MembersInjector(bootstrapProvider, bootstrapMenuProvider, localizationProvider, localeProvider, debugSettingsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(InterstitialActivity instance) {
        // The base members are set before the presenter, so by the time setPresenter runs the
        // bootstrap, menu, localization, locale and settings are already in place.
        FcbActivity_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
        FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, bootstrapMenuProvider.get());
        FcbActivity_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
        FcbActivity_MembersInjector.injectSetCurrentLocale(instance, localeProvider.get());
        FcbActivity_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
        injectSetPresenter(instance, presenterProvider.get());
    }

    /**
     * Being static, it can be called on its own with any presenter, as injectMembers does with the
     * provider's value; it only forwards to setPresenter.
     */
    public static void injectSetPresenter(InterstitialActivity instance,
            InterstitialScreenContract.InterstitialPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
