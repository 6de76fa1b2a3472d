/*
 * Dagger members injector that fills the setter-injected dependencies of an AllVideosTabFragment
 * from eight providers. The constructor and the static create factory only store the providers,
 * and nothing is resolved until injectMembers runs. That method takes one value from each provider
 * and passes it to the static inject helpers of the superclass injectors, working from the most
 * basic base class down to the feed tab level.
 */
package com.jalnenix.fcb.screens.fcbayerntv.allvideos;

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

public final class AllVideosTabFragment_MembersInjector implements MembersInjector<AllVideosTabFragment> {
  /**
   * The provider fields are final and set once. get() is called only inside injectMembers, so the
   * providers are queried again for every fragment instance injected.
   */
  private final Provider<AllVideosTabPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  /**
   * Two providers share the type String and are told apart only by position. Swapping the
   * social-posts and Mia San Mia arguments would still compile, but each URL would reach the other
   * setter.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  public AllVideosTabFragment_MembersInjector(Provider<AllVideosTabPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider,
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
   * Forwards straight to the constructor, so the argument order here must match the constructor's
   * exactly.
   */
  public static MembersInjector<AllVideosTabFragment> create(
      Provider<AllVideosTabPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider) {
    return new AllVideosTabFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider);
  }

  /**
   * Fixed order: the presenter through BaseFragment, then bootstrap and localization through
   * BaseMainFragment, then tracking, competitions, Hublot and Tagboard through
   * BaseFeedTabFragment, and last the two board URLs through FeedTabFragment.
   */
  @Override
  public void injectMembers(AllVideosTabFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // The Bootstrap provider is asked a second time to feed the competitions setter. Whether this
    // returns the same object as the bootstrap line above depends on how that provider is scoped.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
    FeedTabFragment_MembersInjector.injectSetSocialPostsBoardUrl(instance, socialPostsBoardUrlProvider.get());
    FeedTabFragment_MembersInjector.injectSetMiaSanMiaBoardUrl(instance, miaSanMiaBoardUrlProvider.get());
  }
}
