/*
 * Fills in a CellularFragment's dependencies after the fragment is built. The injector holds one
 * provider each for the cellular presenter, the Bootstrap and the Localization. injectMembers
 * takes one value from each provider and hands it to the setter helpers of the two base fragment
 * classes.
 */
package com.jalnenix.fcb.screens.cellular;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CellularFragment_MembersInjector implements MembersInjector<CellularFragment> {
  private final Provider<CellularContract.CellularPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public CellularFragment_MembersInjector(
      Provider<CellularContract.CellularPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<CellularFragment> create(
      Provider<CellularContract.CellularPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new CellularFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(CellularFragment instance) {
    // Every injectMembers call asks each provider again, so whether the fragment gets a fresh or a
    // shared object depends on how that provider is bound. The presenter goes through the
    // BaseFragment helper, while bootstrap and localization go through the BaseMainFragment
    // helpers.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
