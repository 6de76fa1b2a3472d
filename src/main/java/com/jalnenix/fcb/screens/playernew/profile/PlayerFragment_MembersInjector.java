/*
 * Dagger members injector for PlayerFragment, holding providers for the presenter and the
 * localization. injectMembers gets a value from each provider at injection time. The presenter
 * goes through BaseFragment's injector, and the localization goes through this class's own static
 * helper, which calls the fragment's setter.
 */
package com.jalnenix.fcb.screens.playernew.profile;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<PlayerContract.Presenter> presenterProvider;

  private final Provider<Localization> localizationProvider;

  public PlayerFragment_MembersInjector(
      Provider<PlayerContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<PlayerContract.Presenter> presenterProvider,
      Provider<Localization> localizationProvider) {
    return new PlayerFragment_MembersInjector(presenterProvider, localizationProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    // PlayerFragment gets localization through its own setter instead of a base class injector, so
    // this class supplies the helper.
    injectSetLocalization(instance, localizationProvider.get());
  }

  /**
   * Public and static, so the setter can be called without an injector instance.
   */
  public static void injectSetLocalization(
      PlayerFragment instance, Localization localization) {
    instance.setLocalization(localization);
  }
}
