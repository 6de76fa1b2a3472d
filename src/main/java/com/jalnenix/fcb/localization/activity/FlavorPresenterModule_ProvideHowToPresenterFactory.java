/*
 * Supplies a HowToContract.Presenter through FlavorPresenterModule.provideHowToPresenter, which
 * takes no dependencies; get, provideInstance and proxyProvideHowToPresenter form a straight chain
 * with no caching, so every get calls the module again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.ararena.howto.HowToContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideHowToPresenterFactory implements Provider<HowToContract.Presenter> {
  private final FlavorPresenterModule module;

  public FlavorPresenterModule_ProvideHowToPresenterFactory(FlavorPresenterModule module) {
    this.module = module;
  }

  @Override
  public HowToContract.Presenter get() {
    return provideInstance(module);
  }

  public static HowToContract.Presenter provideInstance(FlavorPresenterModule module) {
    return proxyProvideHowToPresenter(module);
  }

  public static FlavorPresenterModule_ProvideHowToPresenterFactory create(FlavorPresenterModule module) {
    return new FlavorPresenterModule_ProvideHowToPresenterFactory(module);
  }

  public static HowToContract.Presenter proxyProvideHowToPresenter(FlavorPresenterModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideHowToPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
