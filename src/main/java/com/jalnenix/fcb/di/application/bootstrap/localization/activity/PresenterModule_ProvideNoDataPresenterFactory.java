/*
 * Dagger factory that produces the no-data screen presenter from the main presenter and the
 * tracking object. The constructor only stores the module and the two providers. get() resolves
 * both providers and passes the values to the static provide method, which calls
 * PresenterModule.provideNoDataPresenter and rejects a null result. The static create and provide
 * methods let generated component code build the factory, or call the module directly with values
 * it already holds, without going through get().
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.nodata.NoDataContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterModule_ProvideNoDataPresenterFactory implements Factory<NoDataContract.NoDataPresenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideNoDataPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public NoDataContract.NoDataPresenter get() {
    // Java evaluates arguments left to right, so the main presenter provider is asked before the
    // tracking provider, and both are asked again on every call because nothing is cached here.
    return provideNoDataPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideNoDataPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideNoDataPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static NoDataContract.NoDataPresenter provideNoDataPresenter(PresenterModule module,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking) {
    // Only the returned presenter is null-checked; a null from the module raises a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideNoDataPresenter(mainPresenter, fcbTracking));
  }
}
