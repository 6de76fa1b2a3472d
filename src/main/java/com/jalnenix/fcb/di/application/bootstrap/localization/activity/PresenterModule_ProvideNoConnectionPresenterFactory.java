/*
 * Dagger factory that produces the no-connection screen presenter. Each get() resolves the
 * application from its provider and hands it, with the stored module, to the static provide
 * method, which calls PresenterModule.provideNoConnectionPresenter and checks the result. The
 * factory keeps no presenter, so every get() runs the module method again.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.screens.noconnection.NoConnectionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterModule_ProvideNoConnectionPresenterFactory implements Factory<NoConnectionContract.Presenter> {
  private final PresenterModule module;

  private final Provider<FcbApplication> applicationProvider;

  public PresenterModule_ProvideNoConnectionPresenterFactory(PresenterModule module,
      Provider<FcbApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoConnectionContract.Presenter get() {
    // The application is fetched from its provider on each call, not once at construction, so
    // whatever that provider returns at call time is what the module receives.
    return provideNoConnectionPresenter(module, applicationProvider.get());
  }

  public static PresenterModule_ProvideNoConnectionPresenterFactory create(PresenterModule module,
      Provider<FcbApplication> applicationProvider) {
    return new PresenterModule_ProvideNoConnectionPresenterFactory(module, applicationProvider);
  }

  public static NoConnectionContract.Presenter provideNoConnectionPresenter(PresenterModule module,
      FcbApplication application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() hands back a non-null presenter or fails.
    return Preconditions.checkNotNullFromProvides(module.provideNoConnectionPresenter(application));
  }
}
