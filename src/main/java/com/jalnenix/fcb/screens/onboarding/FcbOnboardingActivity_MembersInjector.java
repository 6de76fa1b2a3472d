/*
 * Fills FcbOnboardingActivity's push parameters, bootstrap and tracking from three providers kept
 * since construction. injectMembers calls get on each provider per injection, in a fixed order:
 * push parameters, then bootstrap, then tracking. The first two are public fields and are assigned
 * directly. Tracking goes through the activity's setter because its field is private. Each step is
 * also exposed as a static method so other code can inject a single member.
 */
package com.jalnenix.fcb.screens.onboarding;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcbOnboardingActivity_MembersInjector implements MembersInjector<FcbOnboardingActivity> {
  private final Provider<BootstrapPushParameters> bootstrapPushParametersProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FcbOnboardingActivity_MembersInjector(
      Provider<BootstrapPushParameters> bootstrapPushParametersProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.bootstrapPushParametersProvider = bootstrapPushParametersProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static MembersInjector<FcbOnboardingActivity> create(
      Provider<BootstrapPushParameters> bootstrapPushParametersProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new FcbOnboardingActivity_MembersInjector(bootstrapPushParametersProvider, bootstrapProvider, fcbTrackingProvider);
  }

  @Override
  public void injectMembers(FcbOnboardingActivity instance) {
    // Values are passed on without null checks. The activity handles null push parameters itself,
    // but it dereferences bootstrap and tracking.
    injectBootstrapPushParameters(instance, bootstrapPushParametersProvider.get());
    injectBootstrap(instance, bootstrapProvider.get());
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
  }

  public static void injectBootstrapPushParameters(FcbOnboardingActivity instance,
      BootstrapPushParameters bootstrapPushParameters) {
    // Direct assignment works only because the field is public and non-final.
    instance.bootstrapPushParameters = bootstrapPushParameters;
  }

  public static void injectBootstrap(FcbOnboardingActivity instance, Bootstrap bootstrap) {
    instance.bootstrap = bootstrap;
  }

  public static void injectSetFcbTracking(FcbOnboardingActivity instance, FcbTracking fcbTracking) {
    // The setter is called rather than the field because fcbTracking is private in the activity.
    instance.setFcbTracking(fcbTracking);
  }
}
