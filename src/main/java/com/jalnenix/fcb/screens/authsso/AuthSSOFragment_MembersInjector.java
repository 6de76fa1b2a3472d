/*
 * Fills the injectable members of an existing AuthSSOFragment for Dagger. The five providers are
 * held from construction, and injectMembers asks each for one value and passes it to a setter. The
 * inherited members go through the shared BaseFragment and BaseMainFragment injector helpers, and
 * the tracking setter goes through injectSetFcbTracking. Only setters are called, so the fragment
 * must already be constructed before injection.
 */
package com.jalnenix.fcb.screens.authsso;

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
public final class AuthSSOFragment_MembersInjector implements MembersInjector<AuthSSOFragment> {
  /**
   * Typed for AuthSSOContract presenters, unlike the authentication fragment injector in this
   * package, which takes AuthContract presenters.
   */
  private final Provider<AuthSSOContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> trackingProvider;

  public AuthSSOFragment_MembersInjector(
      Provider<AuthSSOContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> trackingProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<AuthSSOFragment> create(
      Provider<AuthSSOContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> trackingProvider) {
    return new AuthSSOFragment_MembersInjector(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, trackingProvider);
  }

  @Override
  public void injectMembers(AuthSSOFragment instance) {
    // Members are set base class first: presenter, then bootstrap, sponsor and localization, then
    // tracking last. Each provider is called once per injection, so calling injectMembers again
    // sets freshly provided values.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetFcbTracking(instance, trackingProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a tracking value can set it on the fragment
   * without building an injector.
   */
  public static void injectSetFcbTracking(AuthSSOFragment instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
