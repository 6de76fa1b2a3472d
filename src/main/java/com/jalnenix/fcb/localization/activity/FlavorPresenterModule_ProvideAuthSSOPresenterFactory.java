/*
 * Creates an AuthSSOContract.Presenter by resolving the main presenter and tracking providers and
 * passing them to FlavorPresenterModule.provideAuthSSOPresenter. The factory keeps only the module
 * and the two providers; each get() resolves both and runs the module method again, and the static
 * path rejects a null result.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.authsso.AuthSSOContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorPresenterModule_ProvideAuthSSOPresenterFactory implements Factory<AuthSSOContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  // Stores without resolving; a provider is first used when get() is called.
  public FlavorPresenterModule_ProvideAuthSSOPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public AuthSSOContract.Presenter get() {
    // mainPresenterProvider is read before fcbTrackingProvider; if either throws, the module is
    // not called.
    return provideAuthSSOPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideAuthSSOPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideAuthSSOPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static AuthSSOContract.Presenter provideAuthSSOPresenter(FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking) {
    // A null return from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthSSOPresenter(mainPresenter, fcbTracking));
  }
}
