/*
 * Dagger member injector for AugmentedImageActivity: it holds a provider of FcbTracking, and on
 * injectMembers takes an instance from it and hands it to the activity's setAnalytics.
 */
package com.jalnenix.fcb.screens.calendar;

import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AugmentedImageActivity_MembersInjector
    implements MembersInjector<AugmentedImageActivity> {
  private final Provider<FcbTracking> fcbTrackingProvider;

  public AugmentedImageActivity_MembersInjector(Provider<FcbTracking> fcbTrackingProvider) {
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static MembersInjector<AugmentedImageActivity> create(
      Provider<FcbTracking> fcbTrackingProvider) {
    return new AugmentedImageActivity_MembersInjector(fcbTrackingProvider);
  }

  @Override
  public void injectMembers(AugmentedImageActivity instance) {
    // get() is called on every injection; whether it returns the same instance depends on the
    // provider's binding.
    injectSetAnalytics(instance, fcbTrackingProvider.get());
  }

  public static void injectSetAnalytics(
      AugmentedImageActivity instance, FcbTracking fcbTracking) {
    instance.setAnalytics(fcbTracking);
  }
}
