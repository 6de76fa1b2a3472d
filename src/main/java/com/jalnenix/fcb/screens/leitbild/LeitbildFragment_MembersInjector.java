/*
 * Fills in a LeitbildFragment's dependencies after it has been constructed, in the same way as the
 * other fragment injectors. Six providers are kept from construction and each is queried once per
 * injectMembers call. The presenter is applied through the base fragment injector, and bootstrap,
 * sponsor and localization through the base main fragment injector. Tracking and locale, the
 * members specific to this fragment, go through the two static helpers here. Inherited members are
 * set before the fragment's own members.
 */
package com.jalnenix.fcb.screens.leitbild;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LeitbildFragment_MembersInjector implements MembersInjector<LeitbildFragment> {
  private final Provider<LeitbildContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Locale> localeProvider;

  public LeitbildFragment_MembersInjector(Provider<LeitbildContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<Locale> localeProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor, returning the injector
   * typed as the interface.
   */
  public static MembersInjector<LeitbildFragment> create(
      Provider<LeitbildContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<Locale> localeProvider) {
    return new LeitbildFragment_MembersInjector(presenterProvider, bootstrapProvider,
        sponsorItemProvider, localizationProvider, fcbTrackingProvider, localeProvider);
  }

  @Override
  public void injectMembers(LeitbildFragment instance) {
    // The order mirrors the class hierarchy, base members before subclass members. If a provider's
    // get fails partway through, the members before it stay set and the rest are left untouched.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
    injectSetCurrentLocale(instance, localeProvider.get());
  }

  /**
   * Public static so that callers holding an FcbTracking instance can set it on a fragment without
   * building this injector.
   */
  public static void injectSetFcbTracking(LeitbildFragment instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }

  /**
   * Sets the locale through the fragment's setter. It is called last in injectMembers, after
   * tracking has been set.
   */
  public static void injectSetCurrentLocale(LeitbildFragment instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }
}
