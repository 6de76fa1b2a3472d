/*
 * Dagger members injector for MatchDetailsStandingsFragment: it stores six providers and, on each
 * injectMembers call, pulls one instance from each and passes it to setter helpers for
 * BaseFragment, BaseMainFragment and BaseFeedTabFragment, in that order. The bootstrap provider is
 * read twice, feeding both the bootstrap and the competitions setters, so the two get the same
 * object only if that provider returns a shared instance.
 */
package com.jalnenix.fcb.screens.matchdetails.standings;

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

public final class MatchDetailsStandingsFragment_MembersInjector implements MembersInjector<MatchDetailsStandingsFragment>
{
/**
 * Each field holds a provider, not a value, so nothing is resolved until injectMembers runs, and
 * every run resolves again.
 */
private final Provider<MatchDetailsStandingsContract.Presenter> presenterProvider;

private final Provider<Bootstrap> bootstrapProvider;

private final Provider<Localization> localizationProvider;

private final Provider<FcbTracking> fcbTrackingProvider;

private final Provider<BootstrapHublot> bootstrapHublotProvider;

private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

/**
 * Stores the six providers as given; no provider is called here.
 */
public MatchDetailsStandingsFragment_MembersInjector( Provider<MatchDetailsStandingsContract.Presenter> presenterProvider,
                                                      Provider<Bootstrap> bootstrapProvider,
                                                      Provider<Localization> localizationProvider,
                                                      Provider<FcbTracking> fcbTrackingProvider,
                                                      Provider<BootstrapHublot> bootstrapHublotProvider,
                                                      Provider<BootstrapTagboard> bootstrapTagboardProvider )
{
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapHublotProvider = bootstrapHublotProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
}

/**
 * Static factory taking the same six providers in the same order as the constructor and only
 * forwarding them.
 */
public static MembersInjector<MatchDetailsStandingsFragment> create( Provider<MatchDetailsStandingsContract.Presenter> presenterProvider,
                                                                     Provider<Bootstrap> bootstrapProvider,
                                                                     Provider<Localization> localizationProvider,
                                                                     Provider<FcbTracking> fcbTrackingProvider,
                                                                     Provider<BootstrapHublot> bootstrapHublotProvider,
                                                                     Provider<BootstrapTagboard> bootstrapTagboardProvider )
{
    return new MatchDetailsStandingsFragment_MembersInjector( presenterProvider,
                                                              bootstrapProvider,
                                                              localizationProvider,
                                                              fcbTrackingProvider,
                                                              bootstrapHublotProvider,
                                                              bootstrapTagboardProvider );
}

/**
 * Setters are called through the BaseFragment, then BaseMainFragment, then BaseFeedTabFragment
 * helpers, presenter first, and every provider is invoked on each call.
 */
@Override
public void injectMembers( MatchDetailsStandingsFragment instance )
{
    // Whether each injection gets a new presenter depends on the scope behind presenterProvider.
    BaseFragment_MembersInjector.injectSetPresenter( instance, presenterProvider.get() );
    BaseMainFragment_MembersInjector.injectSetBootstrap( instance, bootstrapProvider.get() );
    BaseMainFragment_MembersInjector.injectSetLocalization( instance, localizationProvider.get() );
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking( instance, fcbTrackingProvider.get() );
    // Second read of bootstrapProvider: the competitions setter also takes a Bootstrap, and with
    // an unscoped provider this is a different object from the one passed to injectSetBootstrap.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions( instance, bootstrapProvider.get() );
    // The hublot and tagboard bootstrap parts come from their own providers, not from the
    // Bootstrap fetched above.
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot( instance, bootstrapHublotProvider.get() );
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard( instance, bootstrapTagboardProvider.get() );
}
}
