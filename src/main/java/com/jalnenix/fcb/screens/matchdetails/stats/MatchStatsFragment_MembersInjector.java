/*
 * Injects a MatchStatsFragment's dependencies. Each injectMembers call gets a presenter, a
 * bootstrap and a localization from its providers and passes them to the base fragment setters.
 * create is a static factory that does the same as the constructor.
 */
package com.jalnenix.fcb.screens.matchdetails.stats;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchStatsFragment_MembersInjector implements MembersInjector<MatchStatsFragment> {
	private final Provider<MatchStatsContract.MatchStatsPresenter> presenterProvider;
	private final Provider<Bootstrap> bootstrapProvider;
	private final Provider<Localization> localizationProvider;

	public MatchStatsFragment_MembersInjector(Provider<MatchStatsContract.MatchStatsPresenter> presenterProvider,
             Provider<Bootstrap> bootstrapProvider,
             Provider<Localization> localizationProvider) {

		this.presenterProvider = presenterProvider;

		this.bootstrapProvider = bootstrapProvider;

		this.localizationProvider = localizationProvider;
	}

	public static MembersInjector<MatchStatsFragment> create(Provider<MatchStatsContract.MatchStatsPresenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
		return new MatchStatsFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
	}

	@Override
	public void injectMembers(MatchStatsFragment instance) {
		// The providers are asked again on each injection, so whether instances are shared between
		// fragments depends on how each provider is scoped.
		BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
		BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
		BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
	}
}
