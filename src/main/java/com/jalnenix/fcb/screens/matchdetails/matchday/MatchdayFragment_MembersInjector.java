/*
 * Dagger MembersInjector for MatchdayFragment. It holds one Provider per injected dependency and,
 * in injectMembers, pulls a value from each and passes it to the setter-injection helpers of each
 * superclass before setting the fragment's own locale. Every dependency is fetched fresh from its
 * Provider at injection time, not when the injector is constructed. Whether repeated get() calls
 * return the same object depends on the binding's scope.
 */
package com.jalnenix.fcb.screens.matchdetails.matchday;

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

/**
 * Holds Providers rather than values, so nothing is resolved until injectMembers runs.
 */
public final class MatchdayFragment_MembersInjector implements MembersInjector<MatchdayFragment> {
    private final Provider<MatchdayContract.Presenter> presenterProvider;

    private final Provider<Bootstrap> bootstrapProvider;

    private final Provider<Localization> localizationProvider;

    private final Provider<FcbTracking> fcbTrackingProvider;

    private final Provider<BootstrapHublot> bootstrapHublotProvider;

    private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

    private final Provider<Locale> currentLocaleProvider;

    /**
     * Only stores the seven providers; no provider is called here.
     */
    public MatchdayFragment_MembersInjector(Provider<MatchdayContract.Presenter> presenterProvider,
            Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
            Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider,
            Provider<BootstrapTagboard> bootstrapTagboardProvider, Provider<Locale> currentLocaleProvider) {
        this.presenterProvider = presenterProvider;
        this.bootstrapProvider = bootstrapProvider;
        this.localizationProvider = localizationProvider;
        this.fcbTrackingProvider = fcbTrackingProvider;
        this.bootstrapHublotProvider = bootstrapHublotProvider;
        this.bootstrapTagboardProvider = bootstrapTagboardProvider;
        this.currentLocaleProvider = currentLocaleProvider;
    }

    /**
     * Static factory equivalent to the constructor, with the same parameter order.
     */
    public static MembersInjector<MatchdayFragment> create(Provider<MatchdayContract.Presenter> presenterProvider,
            Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
            Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider,
            Provider<BootstrapTagboard> bootstrapTagboardProvider, Provider<Locale> currentLocaleProvider) {
        return new MatchdayFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider,
                fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider, currentLocaleProvider);
    }

    /**
     * Injection runs from the most general base class down, through the base fragment, main
     * fragment and feed-tab fragment, and ends with MatchdayFragment's own setter. By the time
     * setCurrentLocale runs, all inherited members are set.
     */
    @Override
    public void injectMembers(MatchdayFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
        BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
        BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
        // bootstrapProvider feeds two setters, setBootstrap and setCompetitions, with a separate
        // get() call for each.
        BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
        BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
        injectSetCurrentLocale(instance, currentLocaleProvider.get());
    }

    /**
     * Static so the locale setter can be applied to an instance on its own, without building a
     * full injector.
     */
    public static void injectSetCurrentLocale(MatchdayFragment instance, Locale currentLocale) {
        instance.setCurrentLocale(currentLocale);
    }
}
