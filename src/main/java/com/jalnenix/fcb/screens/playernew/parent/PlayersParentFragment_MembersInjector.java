/*
 * Dagger members injector for PlayersParentFragment. It holds one provider each for the presenter,
 * the bootstrap and the localization. Each injectMembers call asks each provider for a value at
 * that moment and passes the values to the setter injectors of the fragment's base classes.
 * Whether a value is shared or new therefore depends on each provider, not on this class.
 */
package com.jalnenix.fcb.screens.playernew.parent;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayersParentFragment_MembersInjector
    implements MembersInjector<PlayersParentFragment> {
  private final Provider<PlayersParentContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public PlayersParentFragment_MembersInjector(
      Provider<PlayersParentContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory that does the same as the constructor, for code that builds injectors through
   * create.
   */
  public static MembersInjector<PlayersParentFragment> create(
      Provider<PlayersParentContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new PlayersParentFragment_MembersInjector(
        presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(PlayersParentFragment instance) {
    // The presenter goes through BaseFragment's injector and the bootstrap and localization
    // through BaseMainFragment's, so these setters are declared on those base classes.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
