/*
 * Holds Dagger providers for the four dependencies of a ScheduleStandingsFragment. In
 * injectMembers it reads one value from each provider and passes it to the static setter injectors
 * of the fragment's base classes. The presenter goes to BaseFragment, bootstrap and localization
 * go to BaseMainFragment, and the tab screen factory goes to BaseTabContainerFragment. They are
 * set in that order, from the most general class down.
 */
package com.jalnenix.fcb.screens.schedulestandings;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.FlavorTabScreenFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleStandingsFragment_MembersInjector
		implements MembersInjector<ScheduleStandingsFragment> {
	/**
	 * Typed to the schedule-standings presenter, while the value goes to BaseFragment's generic
	 * presenter setter.
	 */
	private final Provider<ScheduleStandingsContract.ScheduleStandingsPresenter> presenterProvider;

	private final Provider<Bootstrap> bootstrapProvider;

	private final Provider<Localization> localizationProvider;

	private final Provider<FlavorTabScreenFactory> tabScreenFactoryProvider;

	public ScheduleStandingsFragment_MembersInjector(
			Provider<ScheduleStandingsContract.ScheduleStandingsPresenter> presenterProvider,
			Provider<Bootstrap> bootstrapProvider,
			Provider<Localization> localizationProvider,
			Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
		this.presenterProvider                                                                      = presenterProvider;
		this.bootstrapProvider                                                                      = bootstrapProvider;
		this.localizationProvider                                                                   = localizationProvider;
		this.tabScreenFactoryProvider                                                               = tabScreenFactoryProvider;
	}

	/**
	 * Static factory that forwards the four providers to the constructor unchanged and in the same
	 * order.
	 */
	public static MembersInjector<ScheduleStandingsFragment> create(
			Provider<ScheduleStandingsContract.ScheduleStandingsPresenter> presenterProvider,
			Provider<Bootstrap> bootstrapProvider,
			Provider<Localization> localizationProvider,
			Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
		return new ScheduleStandingsFragment_MembersInjector(
				presenterProvider,
				bootstrapProvider,
				localizationProvider,
				tabScreenFactoryProvider);
	}

	@Override
	public void injectMembers(ScheduleStandingsFragment instance) {
		// Each get() runs at injection time, so every injected fragment asks the providers anew; a
		// provider that throws stops injection before the later setters run.
		BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
		BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
		BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
		BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(instance, tabScreenFactoryProvider.get());
	}
}
