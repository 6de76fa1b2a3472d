/*
 * Dagger members injector that fills the setter-injected dependencies of a PlayerNewsTabFragment.
 * The constructor or create stores one Provider per dependency in a fixed positional order.
 * injectMembers then pulls a value from each provider and passes it to the static setter helpers
 * of the BaseFragment, BaseMainFragment, BaseFeedTabFragment and FeedTabFragment injectors, in
 * that order. The fragment is usable only after this has run, which PlayerNewsTabFragment.inject
 * triggers through the activity component.
 */
package com.jalnenix.fcb.screens.player.news;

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

public final class PlayerNewsTabFragment_MembersInjector implements MembersInjector<PlayerNewsTabFragment> {
  /**
   * Supplies the presenter that BaseFragment's setter receives.
   */
  private final Provider<PlayerNewsTabPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  /**
   * Two providers share the type String, so only their position in the constructor and in create
   * tells the social posts board URL apart from the other board URL.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public PlayerNewsTabFragment_MembersInjector(
      Provider<PlayerNewsTabPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider) {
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
   * Static factory taking the same eight providers in the same order as the constructor; swapping
   * the two String providers would compile but inject the wrong URLs.
   */
  public static MembersInjector<PlayerNewsTabFragment> create(
      Provider<PlayerNewsTabPresenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider) {
    return new PlayerNewsTabFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider);
  }

  /**
   * Each get() call asks its provider for a value at injection time, so a fresh or scoped instance
   * is decided by the binding, not here.
   */
  @Override
  public void injectMembers(PlayerNewsTabFragment instance) {
    // The presenter goes in first, through the most basic injector, before any of the
    // feed-specific values.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // bootstrapProvider is asked a second time here for the competitions setter, so whether both
    // setters get the same Bootstrap object depends on how Bootstrap is bound.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
    // The two board URLs go in last, through FeedTabFragment's own setters.
    FeedTabFragment_MembersInjector.injectSetSocialPostsBoardUrl(instance, socialPostsBoardUrlProvider.get());
    FeedTabFragment_MembersInjector.injectSetMiaSanMiaBoardUrl(instance, miaSanMiaBoardUrlProvider.get());
  }
}
