/*
 * Injects a WebViewFragment by taking one value from each of four providers and passing it to
 * static setter helpers of other injectors: the presenter, bootstrap data, localization and debug
 * settings. Because it holds providers rather than values, each injectMembers call asks for its
 * dependencies again. Whether that returns a shared or a new object depends on how each provider
 * is bound.
 */
package com.jalnenix.fcb.screens.web;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment>
{
	/**
	 * The presenter type is WebViewPresenter parameterised with WebViewView, the form that
	 * BaseFragment_MembersInjector.injectSetPresenter receives here.
	 */
	private final Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider;
	private final Provider<Bootstrap> bootstrapProvider;
	private final Provider<Localization> localizationProvider;
	private final Provider<DebugSettings> debugSettingsProvider;

	public WebViewFragment_MembersInjector(Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider,
	                                       Provider<Bootstrap> bootstrapProvider,
	                                       Provider<Localization> localizationProvider,
	                                       Provider<DebugSettings> debugSettingsProvider)
	{
		this.presenterProvider = presenterProvider;
		this.bootstrapProvider = bootstrapProvider;
		this.localizationProvider = localizationProvider;
		this.debugSettingsProvider = debugSettingsProvider;
	}

	public static MembersInjector<WebViewFragment> create(Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider,
	                                                      Provider<Bootstrap> bootstrapProvider,
	                                                      Provider<Localization> localizationProvider,
	                                                      Provider<DebugSettings> debugSettingsProvider)
	{
		return new WebViewFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, debugSettingsProvider);
	}

	@Override
	public void injectMembers(WebViewFragment instance)
	{
		// The calls run in a fixed order with the presenter first; the debug settings value is
		// passed to injectSetEnv.
		BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
		BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
		BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
		// BaseWebViewFragment_MembersInjector is used without an import, so it belongs to this
		// same package.
		BaseWebViewFragment_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
	}
}
