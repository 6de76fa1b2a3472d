/*
 * Supplies a MatchSocialContract.MatchSocailPresenter from two dependencies through
 * PresenterModule.provideMatchSocialPresenter. get() passes the stored Providers to
 * provideInstance, which resolves them and calls proxyProvideMatchSocialPresenter. That method
 * invokes the module and throws if it returns null. Each get() repeats the resolution and the
 * module call.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.social.MatchSocialContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMatchSocialPresenterFactory implements Provider<MatchSocialContract.MatchSocailPresenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideMatchSocialPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public MatchSocialContract.MatchSocailPresenter get() {
    // Nothing is cached between calls; every call goes back through the Providers and the module.
    return provideInstance(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static MatchSocialContract.MatchSocailPresenter provideInstance(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // mainPresenterProvider is resolved before fcbTrackingProvider because of left-to-right
    // argument evaluation. If the first throws, the tracking Provider is never called.
    return proxyProvideMatchSocialPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideMatchSocialPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideMatchSocialPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static MatchSocialContract.MatchSocailPresenter proxyProvideMatchSocialPresenter(
      PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking) {
    // checkNotNull turns a null module result into a NullPointerException with this message. Null
    // arguments are not checked here.
    return Preconditions.checkNotNull(instance.provideMatchSocialPresenter(mainPresenter, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
