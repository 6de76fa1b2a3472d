/*
 * Injects the dependencies of any BaseFixturesStandingsFragment, generic over its presenter type
 * so a provider of a concrete presenter fits. Seven providers are stored at construction.
 * injectMembers takes one value from each and passes it to the static helper of the class
 * declaring the setter, in this order: presenter, bootstrap, localization, tracking, competitions,
 * hublot, tagboard, locale. The static injectSetLocale helper is also reused by subclass
 * injectors, as the Champions League injector does.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFixturesStandingsFragment_MembersInjector<PresenterType extends FixturesStandingsContract.Presenter>
		implements MembersInjector<BaseFixturesStandingsFragment<PresenterType>> {
	/**
	 * Typed by the class parameter, so create() infers the presenter type from the provider passed
	 * in.
	 */
	private final Provider<PresenterType> presenterProvider;

	private final Provider<Bootstrap> bootstrapProvider;

	private final Provider<Localization> localizationProvider;

	private final Provider<FcbTracking> fcbTrackingProvider;

	private final Provider<BootstrapHublot> bootstrapHublotProvider;

	private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

	private final Provider<Locale> localeProvider;

	public BaseFixturesStandingsFragment_MembersInjector(
			Provider<PresenterType> presenterProvider,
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
	 * Static factory that forwards all seven providers unchanged to the constructor.
	 */
	public static <PresenterType extends FixturesStandingsContract.Presenter> MembersInjector<BaseFixturesStandingsFragment<PresenterType>> create(
			Provider<PresenterType> presenterProvider,
			Provider<Bootstrap> bootstrapProvider,
			Provider<Localization> localizationProvider,
			Provider<FcbTracking> fcbTrackingProvider,
			Provider<BootstrapHublot> bootstrapHublotProvider,
			Provider<BootstrapTagboard> bootstrapTagboardProvider,
			Provider<Locale> localeProvider) {
		return new BaseFixturesStandingsFragment_MembersInjector<PresenterType>(
				presenterProvider, bootstrapProvider, localizationProvider,
				fcbTrackingProvider, bootstrapHublotProvider,
				bootstrapTagboardProvider, localeProvider);
	}

	@Override
	public void injectMembers(
			BaseFixturesStandingsFragment<PresenterType> instance) {
		BaseFragment_MembersInjector
				.injectSetPresenter(instance, presenterProvider.get());
		BaseMainFragment_MembersInjector.injectSetBootstrap(instance,
				bootstrapProvider.get());
		BaseMainFragment_MembersInjector.injectSetLocalization(instance,
				localizationProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance,
				fcbTrackingProvider.get());
		// Competitions have no provider of their own. The bootstrap provider is queried again and
		// its result is handed to the competitions setter.
		BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance,
				bootstrapProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance,
				bootstrapHublotProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance,
				bootstrapTagboardProvider.get());
		// Unlike the other steps, this calls this class's own helper, because setLocale is
		// declared on BaseFixturesStandingsFragment.
		injectSetLocale(instance, localeProvider.get());
	}

	/**
	 * Public and static so that subclass injectors can set the locale without an instance of this
	 * injector. setLocale calls getLocale() on the argument, so a null locale throws
	 * NullPointerException.
	 */
	public static <PresenterType extends FixturesStandingsContract.Presenter> void injectSetLocale(
			BaseFixturesStandingsFragment<PresenterType> instance,
			Locale locale) {
		instance.setLocale(locale);
	}
}
