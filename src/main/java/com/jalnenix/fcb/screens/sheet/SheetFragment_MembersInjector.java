/*
 * Injects a SheetFragment for Dagger. injectMembers takes one value from each of three providers,
 * sets the presenter through the BaseFragment injector helper, and sets the bootstrap and
 * localization through this class's own static helpers. Those helpers call the fragment's
 * setBootstrap and setLocalization directly, rather than going through the BaseMainFragment
 * injector as the settings and squad fragments do.
 */
package com.jalnenix.fcb.screens.sheet;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetFragment_MembersInjector implements MembersInjector<SheetFragment> {
  private final Provider<SheetContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public SheetFragment_MembersInjector(Provider<SheetContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<SheetFragment> create(
      Provider<SheetContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    return new SheetFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(SheetFragment instance) {
    // The presenter is set before the bootstrap and localization, and each get() runs again on
    // every injectMembers call.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectSetBootstrap(instance, bootstrapProvider.get());
    injectSetLocalization(instance, localizationProvider.get());
  }

  /**
   * Can be called on its own to set a bootstrap without a provider.
   */
  public static void injectSetBootstrap(SheetFragment instance, Bootstrap bootstrap) {
    instance.setBootstrap(bootstrap);
  }

  public static void injectSetLocalization(SheetFragment instance, Localization localization) {
    instance.setLocalization(localization);
  }
}
