/*
 * Fills a ChampionsLeagueFragment's dependencies through the static setter helpers of each class
 * in its hierarchy. It holds one provider per dependency, fixed at construction. Each
 * injectMembers call asks every provider for a value and hands it to the helper of the class that
 * declares the setter. The base fragment takes the presenter and the main fragment takes bootstrap
 * and localization. The feed tab fragment takes tracking, competitions, hublot and tagboard, and
 * the fixtures-standings fragment takes the locale.
 */
package com.jalnenix.fcb.screens.matchcentre.championsleague;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.screens.matchcentre.common.BaseFixturesStandingsFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChampionsLeagueFragment_MembersInjector
		implements
		MembersInjector<ChampionsLeagueFragment> {
	/**
	 * Typed to the Champions League presenter, which extends the fixtures-standings presenter that
	 * the base setter accepts.
	 */
	private final Provider<ChampionsLeagueContract.Presenter> presenterProvider;

	private final Provider<Bootstrap> bootstrapProvider;

	private final Provider<Localization> localizationProvider;

	private final Provider<FcbTracking> fcbTrackingProvider;

	private final Provider<BootstrapHublot> bootstrapHublotProvider;

	private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

	private final Provider<Locale> localeProvider;

	public ChampionsLeagueFragment_MembersInjector(
			Provider<ChampionsLeagueContract.Presenter> presenterProvider,
			Provider<Bootstrap> bootstrapProvider,
			Provider<Localization> localizationProvider,
			Provider<FcbTracking> fcbTrackingProvider,
			Provider<BootstrapHublot> bootstrapHublotProvider,
			Provider<BootstrapTagboard> bootstrapTagboardProvider,
			Provider<Locale> localeProvider) {
		this.presenterProvider = presenterProvider;
		this.bootstrapProvider = bootstrapProvider;
		this.localizationProvider = localizationProvider;
		this.fcbTrackingProvider = fcbTrackingProvider;
		this.bootstrapHublotProvider = bootstrapHublotProvider;
		this.bootstrapTagboardProvider = bootstrapTagboardProvider;
		this.localeProvider = localeProvider;
	}

	/**
	 * Static factory that only forwards its seven providers, in the same order, to the
	 * constructor.
	 */
	public static MembersInjector<ChampionsLeagueFragment> create(
			Provider<ChampionsLeagueContract.Presenter> presenterProvider,
			Provider<Bootstrap> bootstrapProvider,
			Provider<Localization> localizationProvider,
			Provider<FcbTracking> fcbTrackingProvider,
			Provider<BootstrapHublot> bootstrapHublotProvider,
			Provider<BootstrapTagboard> bootstrapTagboardProvider,
			Provider<Locale> localeProvider) {
		return new ChampionsLeagueFragment_MembersInjector(presenterProvider,
				bootstrapProvider, localizationProvider, fcbTrackingProvider,
				bootstrapHublotProvider, bootstrapTagboardProvider,
				localeProvider);
	}

	@Override
	public void injectMembers(ChampionsLeagueFragment instance) {
		BaseFragment_MembersInjector
				.injectSetPresenter(instance, presenterProvider.get());
		BaseMainFragment_MembersInjector.injectSetBootstrap(instance,
				bootstrapProvider.get());
		BaseMainFragment_MembersInjector.injectSetLocalization(instance,
				localizationProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance,
				fcbTrackingProvider.get());
		// Competitions have no provider of their own. The bootstrap provider's get() is called a
		// second time here, and its result goes to the competitions setter.
		BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance,
				bootstrapProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance,
				bootstrapHublotProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance,
				bootstrapTagboardProvider.get());
		// Reuses the base injector's static helper, which converts the bootstrap Locale model to a
		// java.util.Locale via setLocale.
		BaseFixturesStandingsFragment_MembersInjector
				.injectSetLocale(instance, localeProvider.get());
	}
}
