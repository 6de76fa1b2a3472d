/*
 * Dagger members injector for MatchSocialFragment: it keeps three providers and, on each
 * injectMembers call, takes one instance from each and hands it to the setter helpers of the base
 * fragment classes. Whether repeated calls share instances depends on how each provider is scoped.
 */
package com.jalnenix.fcb.screens.matchdetails.social;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchSocialFragment_MembersInjector implements MembersInjector<MatchSocialFragment>
{
/**
 * Providers are stored rather than their values, so nothing is resolved until injection runs.
 */
private final Provider<MatchSocialContract.MatchSocailPresenter> presenterProvider;

private final Provider<Bootstrap> bootstrapProvider;

private final Provider<Localization> localizationProvider;

public MatchSocialFragment_MembersInjector( Provider<MatchSocialContract.MatchSocailPresenter> presenterProvider,
                                            Provider<Bootstrap> bootstrapProvider,
                                            Provider<Localization> localizationProvider )
{
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
}

/**
 * Static factory with the same parameters as the constructor; it only forwards them.
 */
public static MembersInjector<MatchSocialFragment> create( Provider<MatchSocialContract.MatchSocailPresenter> presenterProvider,
                                                           Provider<Bootstrap> bootstrapProvider,
                                                           Provider<Localization> localizationProvider )
{
    return new MatchSocialFragment_MembersInjector( presenterProvider,
                                                    bootstrapProvider,
                                                    localizationProvider );
}

@Override
public void injectMembers( MatchSocialFragment instance )
{
    // The presenter setter belongs to the BaseFragment helper, while bootstrap and localization go
    // through the BaseMainFragment helper.
    BaseFragment_MembersInjector.injectSetPresenter( instance, presenterProvider.get() );
    BaseMainFragment_MembersInjector.injectSetBootstrap( instance, bootstrapProvider.get() );
    BaseMainFragment_MembersInjector.injectSetLocalization( instance, localizationProvider.get() );
}
}
