/*
 * Dagger members injector for HowToFragment that sets its presenter and bootstrap from providers,
 * fetching a value from each on every injectMembers call. The presenter goes through the base
 * fragment's shared helper and the bootstrap through this class's static method.
 */
package com.jalnenix.fcb.screens.ararena.howto;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToFragment_MembersInjector implements MembersInjector<HowToFragment> {
  private final Provider<HowToContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public HowToFragment_MembersInjector(Provider<HowToContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  public static MembersInjector<HowToFragment> create(
      Provider<HowToContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider) {
    return new HowToFragment_MembersInjector(presenterProvider, bootstrapProvider);
  }

  @Override
  public void injectMembers(HowToFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectSetBootstrap(instance, bootstrapProvider.get());
  }

  /**
   * Static, so the bootstrap can be set without an injector instance; injectMembers uses it for
   * that step.
   */
  public static void injectSetBootstrap(HowToFragment instance, Bootstrap bootstrap) {
    instance.setBootstrap(bootstrap);
  }
}
