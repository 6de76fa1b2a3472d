/*
 * Injects a FcbTracking into ClassifierActivity for the Dagger framework: injectMembers takes one
 * instance from the provider per call and hands it to the activity's setAnalytics.
 */
package com.jalnenix.fcb.screens.fcblens;

import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifierActivity_MembersInjector implements MembersInjector<ClassifierActivity> {
  private final Provider<FcbTracking> fcbTrackingProvider;

  public ClassifierActivity_MembersInjector(Provider<FcbTracking> fcbTrackingProvider) {
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static MembersInjector<ClassifierActivity> create(
      Provider<FcbTracking> fcbTrackingProvider) {
    return new ClassifierActivity_MembersInjector(fcbTrackingProvider);
  }

  @Override
  public void injectMembers(ClassifierActivity instance) {
    // The provider is queried on each injection; whether it returns a shared instance depends on
    // the provider.
    injectSetAnalytics(instance, fcbTrackingProvider.get());
  }

  public static void injectSetAnalytics(ClassifierActivity instance, FcbTracking fcbTracking) {
    instance.setAnalytics(fcbTracking);
  }
}
