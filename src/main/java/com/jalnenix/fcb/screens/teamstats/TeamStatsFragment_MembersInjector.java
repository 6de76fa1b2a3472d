/*
 * Fills a TeamStatsFragment's dependencies. injectMembers takes one instance from each provider
 * and passes it to the static setters of BaseFragment_MembersInjector (the presenter) and
 * BaseMainFragment_MembersInjector (bootstrap and localization). The providers are stored at
 * construction and only queried when injectMembers runs.
 */
package com.jalnenix.fcb.screens.teamstats;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamStatsFragment_MembersInjector implements MembersInjector<TeamStatsFragment> {
  private final Provider<TeamStatsContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public TeamStatsFragment_MembersInjector(
      Provider<TeamStatsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same three providers in the same
   * order.
   */
  public static MembersInjector<TeamStatsFragment> create(
      Provider<TeamStatsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new TeamStatsFragment_MembersInjector(
        presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(TeamStatsFragment instance) {
    // Each get() runs at injection time, so whether the same presenter instance is reused across
    // fragments depends on the Dagger scope of the provider.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(
        instance, localizationProvider.get());
  }
}
