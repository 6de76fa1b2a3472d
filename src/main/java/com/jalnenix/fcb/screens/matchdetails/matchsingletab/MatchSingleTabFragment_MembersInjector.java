/*
 * Fills a MatchSingleTabFragment's setter-injected dependencies from eight Dagger providers.
 * injectMembers takes one value from each provider and passes it to the static injectors of the
 * fragment's ancestor classes: the base fragment, then the main fragment, then the feed tab
 * fragment. Last come this class's own two board URL setters. Because the bootstrap provider is
 * read twice, the main-fragment setter and the competitions setter can each receive a separate
 * instance unless that binding is scoped.
 */
package com.jalnenix.fcb.screens.matchdetails.matchsingletab;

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

/**
 * Holds providers rather than values, so every injectMembers call reads fresh values from each
 * provider.
 */
public final class MatchSingleTabFragment_MembersInjector implements MembersInjector<MatchSingleTabFragment> {
   private final Provider<MatchSingleTabContract.Presenter> presenterProvider;

   private final Provider<Bootstrap> bootstrapProvider;

   private final Provider<Localization> localizationProvider;

   private final Provider<FcbTracking> fcbTrackingProvider;

   private final Provider<BootstrapHublot> bootstrapHublotProvider;

   private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

   /**
    * Both URL providers have the same type, Provider<String>, so the compiler cannot catch swapped
    * arguments; only their position in the constructor and in create tells them apart.
    */
   private final Provider<String> socialPostsBoardUrlProvider;

   private final Provider<String> miaSanMiaBoardUrlProvider;

   public MatchSingleTabFragment_MembersInjector(Provider<MatchSingleTabContract.Presenter> presenterProvider,
       Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
       Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider,
       Provider<BootstrapTagboard> bootstrapTagboardProvider, Provider<String> socialPostsBoardUrlProvider,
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
    * Static factory that the dependency graph calls; the arguments must be in the same order as
    * the constructor parameters.
    */
   public static MembersInjector<MatchSingleTabFragment> create(
       Provider<MatchSingleTabContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
       Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
       Provider<BootstrapHublot> bootstrapHublotProvider, Provider<BootstrapTagboard> bootstrapTagboardProvider,
       Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider) {
    return new MatchSingleTabFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider,
        fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, socialPostsBoardUrlProvider,
        miaSanMiaBoardUrlProvider);
  }

  /**
   * Runs the ancestor injectors before the fragment's own setters, so the fragment's own setters
   * can rely on the inherited fields already being set.
   */
  public void injectMembers(MatchSingleTabFragment instance) {
    BaseFragment_MembersInjector.<MatchSingleTabContract.Presenter>injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // The competitions setter gets a Bootstrap from the same provider as setBootstrap above, not
    // from a separate competitions binding.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
    injectSetSocialPostsBoardUrl(instance, socialPostsBoardUrlProvider.get());
    injectSetMiaSanMiaBoardUrl(instance, miaSanMiaBoardUrlProvider.get());
  }

  /**
   * Public and static, so other injectors can set this URL on a fragment without creating this
   * injector.
   */
  public static void injectSetSocialPostsBoardUrl(MatchSingleTabFragment instance, String socialPostsBoardUrl) {
    instance.setSocialPostsBoardUrl(socialPostsBoardUrl);
  }

  public static void injectSetMiaSanMiaBoardUrl(MatchSingleTabFragment instance, String miaSanMiaBoardUrl) {
    instance.setMiaSanMiaBoardUrl(miaSanMiaBoardUrl);
  }
}
