/*
 * Fills a TippspielOnboardingFragment with five dependencies. injectMembers reads each provider
 * once and passes the result to a setter. Presenter, bootstrap, sponsor and localization go
 * through the shared base-fragment and main-fragment injectors. Tracking, the only screen-specific
 * member, goes through this class's static injectSetFcbTracking. Construction through create only
 * forwards the providers.
 */
package com.jalnenix.fcb.screens.tippspiel.onboarding;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TippspielOnboardingFragment_MembersInjector implements MembersInjector<TippspielOnboardingFragment> {
  // Providers are kept instead of values, so nothing is fetched until injectMembers runs.
  private final Provider<TippspielOnboardingContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public TippspielOnboardingFragment_MembersInjector(
      Provider<TippspielOnboardingContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  // Returns the interface type, hiding this class from callers that only need to inject.
  public static MembersInjector<TippspielOnboardingFragment> create(
      Provider<TippspielOnboardingContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new TippspielOnboardingFragment_MembersInjector(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, fcbTrackingProvider);
  }

  @Override
  public void injectMembers(TippspielOnboardingFragment instance) {
    // Inherited members are set first and tracking last. A provider that throws leaves every later
    // member unset.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
  }

  // Static so tracking can be set by itself with a value already at hand; no null check is done
  // before the setter.
  public static void injectSetFcbTracking(TippspielOnboardingFragment instance,
      FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
