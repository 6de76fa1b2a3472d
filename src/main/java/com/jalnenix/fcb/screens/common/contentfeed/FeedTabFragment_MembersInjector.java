/*
 * Dagger members injector that fills a FeedTabFragment's setter-injected dependencies from eight
 * providers. The constructor or the static create method only stores the providers. injectMembers
 * then calls get on the providers and passes each result to a setter helper of the fragment's
 * base-class injectors. It runs from the most general base class down to this class's own two
 * board URL setters. The bootstrap provider is asked twice, once for the main fragment and once
 * for the feed tab.
 */
package com.jalnenix.fcb.screens.common.contentfeed;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * PresenterType is carried into the fragment's type, so the presenter the provider yields must
 * match the fragment's generic parameter.
 */
public final class FeedTabFragment_MembersInjector<PresenterType extends ContentFeedScreenContract.Presenter<ContentFeedScreenContract.View>> implements MembersInjector<FeedTabFragment<PresenterType>> {
  private final Provider<PresenterType> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  /**
   * Both URL providers are Provider<String>, so only their position in the constructor tells them
   * apart. Swapping those arguments would swap the two URLs without any compile error.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  public FeedTabFragment_MembersInjector(Provider<PresenterType> presenterProvider,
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

  public static <PresenterType extends ContentFeedScreenContract.Presenter<ContentFeedScreenContract.View>> MembersInjector<FeedTabFragment<PresenterType>> create(
      Provider<PresenterType> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider) {
    return new FeedTabFragment_MembersInjector<PresenterType>(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider);
  }

  @Override
  public void injectMembers(FeedTabFragment<PresenterType> instance) {
    // Setters run in base-to-derived order: the presenter, then main-fragment bootstrap and
    // localization, then feed-tab fields, then the board URLs.
    com.jalnenix.common.fragment.BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // Competitions receives a second Bootstrap value from bootstrapProvider rather than from a
    // provider of its own. Whether it is the same instance as the one set above depends on how
    // that provider is scoped.
    com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
    injectSetSocialPostsBoardUrl(instance, socialPostsBoardUrlProvider.get());
    injectSetMiaSanMiaBoardUrl(instance, miaSanMiaBoardUrlProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it only forwards the
   * value to the fragment's setter.
   */
  public static <PresenterType extends ContentFeedScreenContract.Presenter<ContentFeedScreenContract.View>> void injectSetSocialPostsBoardUrl(
      FeedTabFragment<PresenterType> instance, String socialPostsBoardUrl) {
    instance.setSocialPostsBoardUrl(socialPostsBoardUrl);
  }

  public static <PresenterType extends ContentFeedScreenContract.Presenter<ContentFeedScreenContract.View>> void injectSetMiaSanMiaBoardUrl(
      FeedTabFragment<PresenterType> instance, String miaSanMiaBoardUrl) {
    instance.setMiaSanMiaBoardUrl(miaSanMiaBoardUrl);
  }
}
