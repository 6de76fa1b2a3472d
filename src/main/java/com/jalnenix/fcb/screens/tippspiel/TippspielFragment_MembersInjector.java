/*
 * Fills a TippspielFragment with six dependencies. injectMembers reads each provider once and
 * passes each value to a setter. Presenter, bootstrap, sponsor and localization go through the
 * shared base-fragment and main-fragment injectors, so they are set the same way as on the other
 * fragments shown. Debug settings and tracking are set through this class's own static methods.
 * create only forwards all six providers to the constructor.
 */
package com.jalnenix.fcb.screens.tippspiel;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.settings.DebugSettings;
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
public final class TippspielFragment_MembersInjector implements MembersInjector<TippspielFragment> {
  // Stored as providers, not values, so each injectMembers call fetches current values at
  // injection time rather than at construction.
  private final Provider<TippspielContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public TippspielFragment_MembersInjector(
      Provider<TippspielContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static MembersInjector<TippspielFragment> create(
      Provider<TippspielContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new TippspielFragment_MembersInjector(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, debugSettingsProvider, fcbTrackingProvider);
  }

  @Override
  public void injectMembers(TippspielFragment instance) {
    // Base and main-fragment members are set before the two screen-specific ones. If a provider
    // throws, every setter after it is skipped and the fragment is left partly injected.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetDebugSettings(instance, debugSettingsProvider.get());
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
  }

  // Public and static so a caller can set debug settings alone with a value it already holds,
  // without a provider or a full injection pass.
  public static void injectSetDebugSettings(TippspielFragment instance,
      DebugSettings debugSettings) {
    instance.setDebugSettings(debugSettings);
  }

  // No null check is made here; the value from the provider reaches setFcbTracking as given.
  public static void injectSetFcbTracking(TippspielFragment instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
