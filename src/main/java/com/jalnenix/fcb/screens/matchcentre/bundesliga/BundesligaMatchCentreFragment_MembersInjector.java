/*
 * Fills a BundesligaMatchCentreFragment's dependencies for Dagger. It holds one Provider per
 * dependency, and injectMembers asks each provider for a value and passes it in through the static
 * setter helpers of the superclass injectors: presenter first, then the main-fragment fields, then
 * the feed-tab fields. create is a static factory around the constructor, which only stores the
 * providers. Because get() runs on every injection, whether fragments share instances depends on
 * how each provider is scoped.
 */
package com.jalnenix.fcb.screens.matchcentre.bundesliga;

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

public final class BundesligaMatchCentreFragment_MembersInjector  implements MembersInjector<BundesligaMatchCentreFragment> {
  private final Provider<BundesligaMatchCentreContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  public BundesligaMatchCentreFragment_MembersInjector(
      Provider<BundesligaMatchCentreContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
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

  public static MembersInjector<BundesligaMatchCentreFragment> create(
      Provider<BundesligaMatchCentreContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider) {
    return new BundesligaMatchCentreFragment_MembersInjector(
        presenterProvider,
        bootstrapProvider,
        localizationProvider,
        fcbTrackingProvider,
        bootstrapHublotProvider,
        bootstrapTagboardProvider);
  }

  /**
   * Each call reads the providers afresh, so injecting the same fragment twice replaces its fields
   * with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(BundesligaMatchCentreFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // Competitions come from a second get() on the Bootstrap provider, so with an unscoped
    // provider the fragment's bootstrap and competitions may be two separate Bootstrap objects.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
  }
}
