/*
 * Fills the injectable members of a BundesligaStandingsFragment from six providers, spread across
 * the injectors of the base fragment, main fragment and feed tab fragment classes. The providers
 * are stored at construction, directly or through create. Each injectMembers call reads them in a
 * fixed order: the base presenter first, the main-fragment values next, and the feed tab extras
 * last.
 */
package com.jalnenix.fcb.screens.bundesliga;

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

public final class BundesligaStandingsFragment_MembersInjector
        implements MembersInjector<BundesligaStandingsFragment> {
    /**
     * Provides the standings-specific presenter, which is set through the base fragment's generic
     * presenter setter.
     */
    private final Provider<BundesligaStandingsContract.Presenter> presenterProvider;
    private final Provider<Bootstrap> bootstrapProvider;
    private final Provider<Localization> localizationProvider;
    private final Provider<FcbTracking> fcbTrackingProvider;
    /**
     * The Hublot and Tagboard providers serve only the feed tab setters in injectMembers.
     */
    private final Provider<BootstrapHublot> bootstrapHublotProvider;
    private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

    public BundesligaStandingsFragment_MembersInjector(
            Provider<BundesligaStandingsContract.Presenter> presenterProvider,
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

    public static MembersInjector<BundesligaStandingsFragment> create(
            Provider<BundesligaStandingsContract.Presenter> presenterProvider,
            Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
            Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider,
            Provider<BootstrapTagboard> bootstrapTagboardProvider) {
        return new BundesligaStandingsFragment_MembersInjector(presenterProvider, bootstrapProvider,
                localizationProvider, fcbTrackingProvider, bootstrapHublotProvider,
                bootstrapTagboardProvider);
    }

    @Override
    public void injectMembers(BundesligaStandingsFragment instance) {
        // Every injectMembers call asks each provider again rather than reusing values from an
        // earlier injection.
        BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
        BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
        BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
        // The competitions setter reads the same Bootstrap provider as setBootstrap, so
        // bootstrapProvider.get() runs twice per injection. The two fields get the same object
        // only if that provider returns one shared instance.
        BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance,
                bootstrapHublotProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance,
                bootstrapTagboardProvider.get());
    }
}
