/*
 * Fills LineupFragment's injected members from six providers: the presenter, bootstrap,
 * localization, tracking and two bootstrap sections. The create factory and the constructor only
 * store the providers, and nothing is resolved until injectMembers runs. Each get happens at
 * injection time, and the values are passed to the injector helpers of the fragment's base
 * classes, from BaseFragment down to BaseFeedTabFragment.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineupFragment_MembersInjector implements MembersInjector<LineupFragment> {
  /**
   * Each field holds a provider, not a value, so every injection calls get again.
   */
  private final Provider<LineupContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  public LineupFragment_MembersInjector(Provider<LineupContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapHublotProvider = bootstrapHublotProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
  }

  /**
   * Equivalent to calling the constructor; the arguments keep the same order.
   */
  public static MembersInjector<LineupFragment> create(
      Provider<LineupContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider) {
    return new LineupFragment_MembersInjector(presenterProvider, bootstrapProvider,
        localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, 
        bootstrapTagboardProvider);
  }

  @Override
  public void injectMembers(LineupFragment instance) {
    // The presenter is set first, then the main fragment fields, then the feed tab fields.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // bootstrapProvider is asked twice, here for the competitions setter and above for bootstrap;
    // whether both calls return one instance depends on the provider's scope.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
  }
}
