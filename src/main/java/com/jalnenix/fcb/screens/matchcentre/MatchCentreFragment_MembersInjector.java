/*
 * Implements Dagger's MembersInjector for MatchCentreFragment with one Provider per dependency.
 * injectMembers takes a value from each provider and hands it to the member injectors of the base
 * classes that declare the setters: the presenter to BaseFragment, the bootstrap and localization
 * to BaseMainFragment, and the tab screen factory to BaseTabContainerFragment. A provider's get
 * runs on every injection, so whether instances are shared depends on how those providers are
 * bound.
 */
package com.jalnenix.fcb.screens.matchcentre;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.FlavorTabScreenFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchCentreFragment_MembersInjector implements MembersInjector<MatchCentreFragment> {
  private final Provider<MatchCentreContract.MatchCenterPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FlavorTabScreenFactory> tabScreenFactoryProvider;

  public MatchCentreFragment_MembersInjector(
      Provider<MatchCentreContract.MatchCenterPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.tabScreenFactoryProvider = tabScreenFactoryProvider;
  }

  /**
   * A static factory that builds the injector from the same four providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<MatchCentreFragment> create(
      Provider<MatchCentreContract.MatchCenterPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    return new MatchCentreFragment_MembersInjector(
        presenterProvider, bootstrapProvider, localizationProvider, tabScreenFactoryProvider);
  }

  @Override
  public void injectMembers(MatchCentreFragment instance) {
    // The presenter is set first, then the bootstrap and localization, and the tab screen factory
    // last.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(
        instance, tabScreenFactoryProvider.get());
  }
}
