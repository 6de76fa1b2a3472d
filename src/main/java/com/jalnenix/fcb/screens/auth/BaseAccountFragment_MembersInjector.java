/*
 * Fills the injectable members of a BaseAccountFragment from four providers, handing each value to
 * a setter owned by one of the fragment's ancestor injectors. The providers are stored once,
 * through the constructor or create, and each injectMembers call takes one value from every
 * provider.
 */
package com.jalnenix.fcb.screens.auth;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.web.BaseWebViewFragment_MembersInjector;
import com.jalnenix.fcb.screens.web.WebViewContract;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAccountFragment_MembersInjector implements MembersInjector<BaseAccountFragment> {
    /**
     * Supplies the web-view presenter. It goes to the base fragment's generic presenter setter,
     * not to an account-specific one.
     */
    private final Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider;
    private final Provider<Bootstrap> bootstrapProvider;
    private final Provider<Localization> localizationProvider;
    /**
     * Debug settings feed the web-view fragment's environment setter, not a setter of their own
     * name.
     */
    private final Provider<DebugSettings> debugSettingsProvider;

    public BaseAccountFragment_MembersInjector(
            Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider,
            Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
            Provider<DebugSettings> debugSettingsProvider) {
        this.presenterProvider = presenterProvider;
        this.bootstrapProvider = bootstrapProvider;
        this.localizationProvider = localizationProvider;
        this.debugSettingsProvider = debugSettingsProvider;
    }

    public static MembersInjector<BaseAccountFragment> create(
            Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider,
            Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
            Provider<DebugSettings> debugSettingsProvider) {
        return new BaseAccountFragment_MembersInjector(presenterProvider, bootstrapProvider,
                localizationProvider, debugSettingsProvider);
    }

    @Override
    public void injectMembers(BaseAccountFragment instance) {
        // Each injectMembers call asks every provider again instead of reusing earlier values. The
        // order is presenter first, then the main-fragment values, then the web-view environment.
        BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
        BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
        BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
        BaseWebViewFragment_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
    }
}
