/*
 * Fills an OverviewFragment through three layers of base injectors. The presenter goes to the
 * BaseFragment injector. Bootstrap and localization go to the BaseMainFragment injector. Tracking,
 * competitions, hublot and tagboard go to the BaseFeedTabFragment injector. Six providers are kept
 * from construction, and no setter is defined here, because every member is set by a static method
 * of a base injector. injectMembers calls get on each provider per injection, and on
 * bootstrapProvider twice.
 */
package com.jalnenix.fcb.screens.overview;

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

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<OverviewContract.Presenter> presenterProvider;

  /**
   * This provider feeds two members: the base bootstrap and the feed tab's competitions.
   */
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  public OverviewFragment_MembersInjector(Provider<OverviewContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapHublotProvider = bootstrapHublotProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<OverviewContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider) {
    return new OverviewFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // The order runs from the most general injector to the most specific. Feed-tab setters run
    // only after the presenter, bootstrap and localization are already set.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // Competitions takes a Bootstrap from a second get on the same provider, not from a provider
    // of its own. Whether setBootstrap and setCompetitions receive the same object depends on that
    // provider.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    // The method names are used exactly as the BaseFeedTabFragment injector declares them. Each
    // passes the hublot and tagboard bootstrap values on to the fragment.
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
  }
}
