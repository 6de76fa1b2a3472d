/*
 * Dagger members injector for TVPlusVideosTabFragment, built the same way as the news tab
 * injector. The constructor and create keep eight providers. injectMembers reads each provider and
 * calls static setters on the BaseFragment, BaseMainFragment, BaseFeedTabFragment and
 * FeedTabFragment injectors in that order, with the presenter first. The bootstrap provider
 * supplies both the bootstrap and the competitions setters.
 */
package com.jalnenix.fcb.screens.fcbayerntv.tvplus;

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

public final class TVPlusVideosTabFragment_MembersInjector implements MembersInjector<TVPlusVideosTabFragment> {
    /**
     * Providers are stored, not their values, so every injectMembers call runs get() on each of
     * them again.
     */
    private final Provider<TVPlusVideosTabPresenter> presenterProvider;
    private final Provider<Bootstrap> bootstrapProvider;
    private final Provider<Localization> localizationProvider;
    private final Provider<FcbTracking> fcbTrackingProvider;
    private final Provider<BootstrapHublot> bootstrapHublotProvider;
    private final Provider<BootstrapTagboard> bootstrapTagboardProvider;
    private final Provider<String> socialPostsBoardUrlProvider;
    private final Provider<String> miaSanMiaBoardUrlProvider;

    /**
     * The constructor only assigns fields. Dependencies are looked up only when injectMembers
     * runs.
     */
    public TVPlusVideosTabFragment_MembersInjector(Provider<TVPlusVideosTabPresenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider, Provider<BootstrapTagboard> bootstrapTagboardProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider) {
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
     * Factory used instead of the constructor. Both URL parameters are Provider<String>, so their
     * order is the only thing that keeps the social posts and the board URL apart.
     */
    public static MembersInjector<TVPlusVideosTabFragment> create(Provider<TVPlusVideosTabPresenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider, Provider<BootstrapTagboard> bootstrapTagboardProvider, Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider) {
        return new TVPlusVideosTabFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider);
    }

    @Override
    public void injectMembers(TVPlusVideosTabFragment instance) {
        // Injection order: presenter, then the main-fragment setters, then the feed-tab setters,
        // then the two URLs.
        BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
        BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
        BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
        // The bootstrap provider is read again here for the competitions setter. It gives the same
        // object as above only if the provider is scoped.
        BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
        // The two String providers are matched to their setters by position alone.
        FeedTabFragment_MembersInjector.injectSetSocialPostsBoardUrl(instance, socialPostsBoardUrlProvider.get());
        FeedTabFragment_MembersInjector.injectSetMiaSanMiaBoardUrl(instance, miaSanMiaBoardUrlProvider.get());
    }
}
