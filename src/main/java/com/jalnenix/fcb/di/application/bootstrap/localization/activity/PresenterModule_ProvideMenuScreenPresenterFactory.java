/*
 * Supplies a MenuScreenContract.MenuScreenPresenter from the main presenter and tracking through
 * PresenterModule.provideMenuScreenPresenter. get() passes the two stored Providers to
 * provideInstance, which resolves them and calls proxyProvideMenuScreenPresenter. That method
 * invokes the module and throws on a null result. Every get() repeats both resolutions and the
 * module call.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.menu.MenuScreenContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMenuScreenPresenterFactory implements Provider<MenuScreenContract.MenuScreenPresenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideMenuScreenPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public MenuScreenContract.MenuScreenPresenter get() {
    // No presenter is held between calls; the static path runs in full each time.
    return provideInstance(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static MenuScreenContract.MenuScreenPresenter provideInstance(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // The main presenter is resolved before tracking. If its Provider throws, tracking is not
    // resolved and the module is not called.
    return proxyProvideMenuScreenPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideMenuScreenPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideMenuScreenPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static MenuScreenContract.MenuScreenPresenter proxyProvideMenuScreenPresenter(
      PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking) {
    // A null from provideMenuScreenPresenter becomes a NullPointerException with this message.
    // Otherwise the presenter is returned as the module built it.
    return Preconditions.checkNotNull(instance.provideMenuScreenPresenter(mainPresenter, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
