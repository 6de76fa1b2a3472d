/*
 * Holds one Dagger Provider for each dependency of a RadioScreenFragment. When injectMembers runs,
 * it pulls a value from each provider and hands it to the static setter injectors of the
 * fragment's superclasses. The fragment gets no member of its own here: the presenter goes to
 * BaseFragment, bootstrap and localization go to BaseMainFragment, and tracking, competitions and
 * the two bootstrap extras go to BaseFeedTabFragment. The setters run in that order, from the most
 * general base class down.
 */
package com.jalnenix.fcb.screens.radio;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioScreenFragment_MembersInjector
		implements MembersInjector<RadioScreenFragment> {
	/**
	 * Providers are stored unresolved and get() is only called inside injectMembers, so each
	 * injection asks its providers afresh; whether it gets the same instance again depends on how
	 * each provider is bound.
	 */
	private final Provider<RadioScreenContract.Presenter> presenterProvider;

	private final Provider<Bootstrap> bootstrapProvider;

	private final Provider<Localization> localizationProvider;

	private final Provider<FcbTracking> fcbTrackingProvider;

	private final Provider<BootstrapHublot> bootstrapHublotProvider;

	private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

	public RadioScreenFragment_MembersInjector(
			Provider<RadioScreenContract.Presenter> presenterProvider,
			Provider<Bootstrap> bootstrapProvider,
			Provider<Localization> localizationProvider,
			Provider<FcbTracking> fcbTrackingProvider,
			Provider<BootstrapHublot> bootstrapHublotProvider,
			Provider<BootstrapTagboard> bootstrapTagboardProvider) {
		this.presenterProvider                                                                      = presenterProvider;
		this.bootstrapProvider                                                                      = bootstrapProvider;
		this.localizationProvider                                                                   = localizationProvider;
		this.fcbTrackingProvider                                                                    = fcbTrackingProvider;
		this.bootstrapHublotProvider                                                                = bootstrapHublotProvider;
		this.bootstrapTagboardProvider                                                              = bootstrapTagboardProvider;
	}

	/**
	 * Static factory that forwards the six providers to the constructor unchanged and in the same
	 * order.
	 */
	public static MembersInjector<RadioScreenFragment> create(
			Provider<RadioScreenContract.Presenter> presenterProvider,
			Provider<Bootstrap> bootstrapProvider,
			Provider<Localization> localizationProvider,
			Provider<FcbTracking> fcbTrackingProvider,
			Provider<BootstrapHublot> bootstrapHublotProvider,
			Provider<BootstrapTagboard> bootstrapTagboardProvider) {
		return new RadioScreenFragment_MembersInjector(
				presenterProvider,
				bootstrapProvider,
				localizationProvider,
				fcbTrackingProvider,
				bootstrapHublotProvider,
				bootstrapTagboardProvider);
	}

	/**
	 * Runs the seven setter injections in a fixed order; if any provider's get() throws, injection
	 * stops there and the later members stay unset.
	 */
	@Override
	public void injectMembers(RadioScreenFragment instance) {
		BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
		BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
		BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
		// The bootstrap provider is read a second time to fill the competitions setter, so this
		// setter and injectSetBootstrap each receive their own get() result; they are the same
		// object only if the provider returns one shared instance.
		BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
		BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
	}
}
