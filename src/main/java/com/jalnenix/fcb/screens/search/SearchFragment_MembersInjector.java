/*
 * Injects a SearchFragment through its setters under Dagger's MembersInjector contract, with the
 * same shape as the TV overview injector. The presenter, bootstrap, localization and tracking
 * providers are stored at construction but not read then. Each injectMembers call reads each
 * provider once and passes the values to the base-fragment, base-main-fragment and local static
 * setter helpers in that order.
 */
package com.jalnenix.fcb.screens.search;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> trackingProvider;

  public SearchFragment_MembersInjector(Provider<SearchContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> trackingProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * The factory only stores the providers; resolution waits until injection happens.
   */
  public static MembersInjector<SearchFragment> create(Provider<SearchContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> trackingProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, trackingProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The presenter type here is SearchContract.Presenter, so the provider bound for it must
    // supply that contract.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetFcbTracking(instance, trackingProvider.get());
  }

  /**
   * Sets only the tracking dependency and leaves the other fields unchanged.
   */
  public static void injectSetFcbTracking(SearchFragment instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
