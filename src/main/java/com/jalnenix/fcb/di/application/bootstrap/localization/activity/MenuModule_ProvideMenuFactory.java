/*
 * Dagger factory that supplies the BootstrapMenu by calling MenuModule.provideMenu, which takes no
 * dependencies, and rejects a null result.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MenuModule_ProvideMenuFactory implements Factory<BootstrapMenu> {
  private final MenuModule module;

  public MenuModule_ProvideMenuFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public BootstrapMenu get() {
    return provideMenu(module);
  }

  public static MenuModule_ProvideMenuFactory create(MenuModule module) {
    return new MenuModule_ProvideMenuFactory(module);
  }

  /**
   * get() routes through here as well, so the null check applies whether the menu is fetched
   * through the factory or directly.
   */
  public static BootstrapMenu provideMenu(MenuModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMenu());
  }
}
