/*
 * Injects a TVOverviewFragment through its setters under Dagger's MembersInjector contract. Each
 * dependency is held as a javax.inject Provider in a final field. On every injectMembers call,
 * get() is called once on each provider and the value goes to a static helper: the presenter
 * through the BaseFragment helper, bootstrap and localization through the BaseMainFragment
 * helpers, and tracking through this class's own injectSetFcbTracking.
 */
package com.jalnenix.fcb.screens.fcbayerntv.overview;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVOverviewFragment_MembersInjector implements MembersInjector<TVOverviewFragment> {
  private final Provider<TVOverviewContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> trackingProvider;

  public TVOverviewFragment_MembersInjector(Provider<TVOverviewContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> trackingProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Builds the injector from four providers without calling get() on any of them, so no dependency
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<TVOverviewFragment> create(Provider<TVOverviewContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> trackingProvider) {
    return new TVOverviewFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, trackingProvider);
  }

  @Override
  public void injectMembers(TVOverviewFragment instance) {
    // Setters from the base classes run before the tracking setter. Whether get() returns a shared
    // instance or a new one depends on the scope of the binding.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetFcbTracking(instance, trackingProvider.get());
  }

  /**
   * Static, so it can set the tracking on any instance without an injector being built.
   */
  public static void injectSetFcbTracking(TVOverviewFragment instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
