/*
 * Dagger members injector for DebugScreenFragment. On each injectMembers call it resolves a
 * presenter, bootstrap and localization from their providers. It passes them, in that order, to
 * the base fragment and main-fragment injector setters.
 */
package com.jalnenix.fcb.screens.dev;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugScreenFragment_MembersInjector implements MembersInjector<DebugScreenFragment> {
  /**
   * The presenter type here is a plain DebugScreenContract.Presenter, with no view type parameter.
   */
  private final Provider<DebugScreenContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public DebugScreenFragment_MembersInjector(Provider<DebugScreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<DebugScreenFragment> create(
      Provider<DebugScreenContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new DebugScreenFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  /**
   * get is called on every provider each time, so injecting the same fragment again can set new
   * instances unless the providers are scoped.
   */
  @Override
  public void injectMembers(DebugScreenFragment instance) {
    com.jalnenix.common.fragment.BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
