/*
 * Dagger members injector that fills the setter-injected fields a StandingsMatchCentreFragment
 * inherits, using seven providers. The constructor and create only store the providers, so no
 * value is resolved until injectMembers runs. Each injectMembers call takes values from the
 * providers and passes them to the static setter helpers of the base classes, from BaseFragment
 * down to the match centre base.
 */
package com.jalnenix.fcb.screens.matchcentre.standings;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.screens.matchcentre.common.BaseMatchCentreFixturesStandingsFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsMatchCentreFragment_MembersInjector implements MembersInjector<StandingsMatchCentreFragment> {
  /**
   * Fields hold providers rather than instances. The binding behind each provider decides whether
   * a get call returns a shared or a new object.
   */
  private final Provider<StandingsMatchCentreContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  private final Provider<Locale> localeProvider;

  public StandingsMatchCentreFragment_MembersInjector(
      Provider<StandingsMatchCentreContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<Locale> localeProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapHublotProvider = bootstrapHublotProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<StandingsMatchCentreFragment> create(
      Provider<StandingsMatchCentreContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<Locale> localeProvider) {
    // Equivalent to calling the constructor, except that the result is typed as MembersInjector.
    return new StandingsMatchCentreFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, localeProvider);
  }

  @Override
  public void injectMembers(StandingsMatchCentreFragment instance) {
    // The helpers run from the root base class downward, and each one sets the field its class
    // declares.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // The bootstrap provider is read a second time here, for the competitions setter. Unless the
    // binding shares one Bootstrap, this value can be a different instance from the one given to
    // injectSetBootstrap.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
    // The locale goes into the match centre base class, which the standings fragment extends.
    BaseMatchCentreFixturesStandingsFragment_MembersInjector.injectSetLocale(instance, localeProvider.get());
  }
}
