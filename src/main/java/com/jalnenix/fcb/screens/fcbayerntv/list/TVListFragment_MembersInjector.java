/*
 * Fills a TVListFragment's dependencies through its setters, drawing one value from each of four
 * providers per injectMembers call. The presenter goes through the base fragment injector,
 * bootstrap and localization through the base main fragment injector, and tracking through the
 * static helper below. The providers are only stored at construction and are queried during
 * injection.
 */
package com.jalnenix.fcb.screens.fcbayerntv.list;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVListFragment_MembersInjector implements MembersInjector<TVListFragment> {
  /**
   * Each of these providers is called once per injected fragment, so instance sharing follows
   * their bindings.
   */
  private final Provider<TVListContract.Presenter> presenterProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  public TVListFragment_MembersInjector(Provider<TVListContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static MembersInjector<TVListFragment> create(
      Provider<TVListContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new TVListFragment_MembersInjector(presenterProvider, bootstrapProvider,
        localizationProvider, fcbTrackingProvider);
  }

  @Override
  public void injectMembers(TVListFragment instance) {
    // Inherited members are injected before the fragment's own tracking setter runs.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
  }

  /**
   * Public and static, so tracking can be set on a fragment directly without an injector instance.
   */
  public static void injectSetFcbTracking(TVListFragment instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
