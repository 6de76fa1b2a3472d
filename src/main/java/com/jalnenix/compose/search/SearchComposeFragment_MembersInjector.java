/*
 * Fills the injectable setters of the search screen fragment from five providers. The constructor
 * and create only store the providers. Each injectMembers call asks every provider for an instance
 * and hands it to a setter: first the presenter through the base fragment's helper, then
 * bootstrap, sponsor item and localization through the main fragment's helpers, and finally
 * tracking through this class's own static helper.
 */
package com.jalnenix.compose.search;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the search screen: the base fragment setters, then tracking.
 */
public final class SearchComposeFragment_MembersInjector implements MembersInjector<SearchComposeFragment> {
  /**
   * Providers are kept rather than values, so instances are fetched at injection time; whether
   * repeated injections share an instance is up to each provider.
   */
  private final Provider<SearchContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public SearchComposeFragment_MembersInjector(Provider<SearchContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<SearchComposeFragment> create(
      Provider<SearchContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new SearchComposeFragment_MembersInjector(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Base-class setters run before the screen's own setter, so tracking is set last.
   */
  @Override
  public void injectMembers(SearchComposeFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
  }

  /**
   * Static and taking the fragment explicitly, like the base-class helpers called in
   * injectMembers.
   */
  public static void injectSetFcbTracking(SearchComposeFragment instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
