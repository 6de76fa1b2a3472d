/*
 * Supplies a Dagger members injector that fills a BaseMatchCentreFixturesStandingsFragment's
 * setter-injected dependencies from seven providers. The constructor and the static create factory
 * only store the providers; nothing is resolved until injectMembers runs. injectMembers then calls
 * each provider's get() and hands the result to the static setter helpers of the fragment's
 * ancestor injectors, ending with this class's own locale setter. The bootstrap provider feeds two
 * setters, so it is queried twice per injection.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMatchCentreFixturesStandingsFragment_MembersInjector<PresenterType extends FixturesStandingsContract.Presenter>
    implements MembersInjector<BaseMatchCentreFixturesStandingsFragment<PresenterType>> {
  private final Provider<PresenterType> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  private final Provider<Locale> localeProvider;

  public BaseMatchCentreFixturesStandingsFragment_MembersInjector(
      Provider<PresenterType> presenterProvider,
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

  public static <PresenterType extends FixturesStandingsContract.Presenter> MembersInjector<BaseMatchCentreFixturesStandingsFragment<PresenterType>> create(
      Provider<PresenterType> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<Locale> localeProvider) {
    return new BaseMatchCentreFixturesStandingsFragment_MembersInjector<PresenterType>(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, localeProvider);
  }

  /**
   * Runs the ancestor setters first (presenter, then bootstrap and localization, then the feed-tab
   * fields) and the fragment's own locale last, matching the class hierarchy from base to leaf.
   */
  @Override
  public void injectMembers(BaseMatchCentreFixturesStandingsFragment<PresenterType> instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // Uses bootstrapProvider a second time for the competitions setter; whether this returns the
    // same Bootstrap instance as the call above depends on how that provider is bound.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
    injectSetLocale(instance, localeProvider.get());
  }

  /**
   * Static so that injectors of subclasses can reuse it, the same way this class reuses the
   * BaseFeedTabFragment and BaseMainFragment helpers above.
   */
  public static <PresenterType extends FixturesStandingsContract.Presenter> void injectSetLocale(
      BaseMatchCentreFixturesStandingsFragment<PresenterType> instance, Locale locale) {
    instance.setLocale(locale);
  }
}
