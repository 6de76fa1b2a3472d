/*
 * Injects a DfbPokalFragment through Dagger's MembersInjector interface. The constructor or the
 * static create factory stores seven providers, and each injectMembers call pulls values from
 * them. Each value goes to the setter-injection helper of the class that declares the matching
 * setter. The helpers run from the top of the fragment's class chain downward, with BaseFragment
 * first and BaseFixturesStandingsFragment last, so base-class dependencies are set before subclass
 * ones.
 */
package com.jalnenix.fcb.screens.matchcentre.dfbpokal;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.screens.matchcentre.common.BaseFixturesStandingsFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DfbPokalFragment_MembersInjector implements MembersInjector<DfbPokalFragment> {
  /**
   * Providers rather than values are held, so no instance is resolved until injectMembers runs,
   * and each run asks the providers again.
   */
  private final Provider<DfbPokalContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  private final Provider<Locale> localeProvider;

  public DfbPokalFragment_MembersInjector(Provider<DfbPokalContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider, Provider<Locale> localeProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapHublotProvider = bootstrapHublotProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Static factory equivalent to the constructor. The arguments keep the same order, and nothing
   * here checks them for null.
   */
  public static MembersInjector<DfbPokalFragment> create(
      Provider<DfbPokalContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<Locale> localeProvider) {
    return new DfbPokalFragment_MembersInjector(
        presenterProvider,
        bootstrapProvider,
        localizationProvider,
        fcbTrackingProvider,
        bootstrapHublotProvider,
        bootstrapTagboardProvider,
        localeProvider);
  }

  @Override
  public void injectMembers(DfbPokalFragment instance) {
    // The presenter comes first, through the setter helper for BaseFragment.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // Competitions get a Bootstrap from a second get() call on the same provider. It is the same
    // object as the one set above only if that provider returns one shared instance.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(
        instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(
        instance, bootstrapTagboardProvider.get());
    // Locale is the only dependency set through BaseFixturesStandingsFragment's helper, and it is
    // set last.
    BaseFixturesStandingsFragment_MembersInjector.injectSetLocale(
        instance, localeProvider.get());
  }
}
