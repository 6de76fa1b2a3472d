/*
 * Fills a MatchInfoFragment's injected members from eight providers. injectMembers calls get() on
 * each provider and passes the result to static setters, one group for each level of the
 * fragment's class hierarchy. The base fragment gets the presenter, the main fragment gets
 * bootstrap and localization, the feed tab base gets tracking and bootstrap data, and the feed tab
 * gets the two board URLs. Providers are queried when injectMembers runs, not when this object is
 * built, so each injection receives whatever its providers return at that moment.
 */
package com.jalnenix.fcb.screens.matchdetails.matchinfo;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchInfoFragment_MembersInjector implements MembersInjector<MatchInfoFragment> {
  private final Provider<MatchInfoPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  /**
   * Two parameters share the type Provider<String>, so only their order here, socialPostsBoardUrl
   * then miaSanMiaBoardUrl, keeps the two URLs from being swapped.
   */
  public MatchInfoFragment_MembersInjector(Provider<MatchInfoPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapHublotProvider = bootstrapHublotProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<MatchInfoFragment> create(
      Provider<MatchInfoPresenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider) {
    return new MatchInfoFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider);
  }

  @Override
  public void injectMembers(MatchInfoFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // bootstrapProvider is asked again here. The competitions setter receives whatever the
    // provider returns on this call, which need not be the instance passed to injectSetBootstrap.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
    // The two String URLs are routed by field, not by type: socialPostsBoardUrlProvider goes to
    // the social posts setter and miaSanMiaBoardUrlProvider goes to the other one.
    FeedTabFragment_MembersInjector.injectSetSocialPostsBoardUrl(instance, socialPostsBoardUrlProvider.get());
    FeedTabFragment_MembersInjector.injectSetMiaSanMiaBoardUrl(instance, miaSanMiaBoardUrlProvider.get());
  }
}
