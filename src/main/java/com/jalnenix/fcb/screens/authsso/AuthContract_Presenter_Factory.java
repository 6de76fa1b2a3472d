/*
 * Builds authentication presenters for Dagger: get() asks both providers for a current value and
 * hands them to newInstance, which calls the presenter's constructor, so each get() call yields a
 * new presenter. create wraps two providers in a factory, while newInstance serves callers that
 * already hold both values.
 */
package com.jalnenix.fcb.screens.authsso;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthContract_Presenter_Factory implements Factory<AuthContract.Presenter> {
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public AuthContract_Presenter_Factory(
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public AuthContract.Presenter get() {
    // Both providers are queried on every call, in constructor-argument order, and this factory
    // keeps no presenter between calls.
    return newInstance(mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static AuthContract_Presenter_Factory create(
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new AuthContract_Presenter_Factory(mainPresenterProvider, fcbTrackingProvider);
  }

  public static AuthContract.Presenter newInstance(
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking) {
    return new AuthContract.Presenter(mainPresenter, fcbTracking);
  }
}
