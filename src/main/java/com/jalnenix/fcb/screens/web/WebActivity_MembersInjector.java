/*
 * Sets the presenter on a WebActivity through its @Inject setter, taking a value from the provider
 * on each injectMembers call.
 */
package com.jalnenix.fcb.screens.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity>
{
	private final Provider<WebContract.WebPagePresenter> presenterProvider;

	public WebActivity_MembersInjector(Provider<WebContract.WebPagePresenter> presenterProvider)
	{
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<WebActivity> create(Provider<WebContract.WebPagePresenter> presenterProvider)
	{
		return new WebActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(WebActivity instance)
	{
		injectSetWebPagePresenter(instance, presenterProvider.get());
	}

	/**
	 * Static, so the setter call can be made without an injector instance; the presenter is passed
	 * on as given.
	 */
	public static void injectSetWebPagePresenter(WebActivity instance, WebContract.WebPagePresenter presenter)
	{
		instance.setWebPagePresenter(presenter);
	}
}
