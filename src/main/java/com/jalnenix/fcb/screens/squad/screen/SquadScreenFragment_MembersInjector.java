/*
 * Injects a SquadScreenFragment for Dagger with a squad presenter, a bootstrap and a localization.
 * create only stores the three providers. The values are taken from them when injectMembers runs:
 * the presenter through the BaseFragment injector helper and the other two through the
 * BaseMainFragment injector helpers.
 */
package com.jalnenix.fcb.screens.squad.screen;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquadScreenFragment_MembersInjector implements MembersInjector<SquadScreenFragment> {
  private final Provider<SquadScreenContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * No null checks are made here, so a null provider shows up only as a failure inside
   * injectMembers.
   */
  public SquadScreenFragment_MembersInjector(
      Provider<SquadScreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<SquadScreenFragment> create(
      Provider<SquadScreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    return new SquadScreenFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(SquadScreenFragment instance) {
    // All three of the fragment's dependencies are replaced with fresh provider values on each
    // call, in this fixed order.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
