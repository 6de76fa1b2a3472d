/*
 * Sets the injectable members of a MenuScreenFragment from three providers. injectMembers asks
 * each provider for a value on every call. It hands the presenter to the base fragment setter, and
 * the bootstrap and localization to the BaseMainFragment setters.
 */
package com.jalnenix.fcb.screens.menu;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuScreenFragment_MembersInjector implements MembersInjector<MenuScreenFragment> {
  private final Provider<MenuScreenContract.MenuScreenPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public MenuScreenFragment_MembersInjector(
      Provider<MenuScreenContract.MenuScreenPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the three providers.
   */
  public static MembersInjector<MenuScreenFragment> create(
      Provider<MenuScreenContract.MenuScreenPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new MenuScreenFragment_MembersInjector(
        presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(MenuScreenFragment instance) {
    // The presenter is set first, then bootstrap and localization. Whether each get() yields a new
    // or a shared instance is up to its provider.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
