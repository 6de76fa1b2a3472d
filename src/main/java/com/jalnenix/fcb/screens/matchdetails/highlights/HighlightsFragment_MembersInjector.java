/*
 * Dagger members injector for HighlightsFragment: it holds one provider per dependency and, in
 * injectMembers, pulls a value from each and passes it to the setter helpers of the fragment's
 * base classes. The presenter goes in through the BaseFragment helper, bootstrap and localization
 * through BaseMainFragment, then tracking, competitions and the BootstrapHublot and
 * BootstrapTagboard values through BaseFeedTabFragment. Each provider is queried on every
 * injection, so whether instances are shared or fresh depends on the scope of the binding behind
 * it.
 */
package com.jalnenix.fcb.screens.matchdetails.highlights;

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

public final class HighlightsFragment_MembersInjector implements MembersInjector<HighlightsFragment> {
  private final Provider<HighlightsContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  public HighlightsFragment_MembersInjector(Provider<HighlightsContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider, Provider<BootstrapTagboard> bootstrapTagboardProvider) {  
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapHublotProvider = bootstrapHublotProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<HighlightsFragment> create(Provider<HighlightsContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider, Provider<BootstrapHublot> bootstrapHublotProvider, Provider<BootstrapTagboard> bootstrapTagboardProvider) {  
      return new HighlightsFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, fcbTrackingProvider, bootstrapHublotProvider, bootstrapTagboardProvider);
  }

  @Override
  public void injectMembers(HighlightsFragment instance) {  
    // Calls run from the outermost base class inward, each helper setting a member declared by
    // that class.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // bootstrapProvider is queried a second time here, so the competitions setter also receives a
    // Bootstrap, obtained independently from the one passed to injectSetBootstrap.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
  }
}
