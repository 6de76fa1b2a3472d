/*
 * Dagger factory that produces the privacy settings presenter. It holds the module plus providers
 * for the main presenter and the tracking object; get() resolves both and delegates to the static
 * provide method, which calls PresenterModule.providePrivacySettingsPresenter and passes the
 * result through Dagger's null check. No presenter is stored, so each get() builds its result
 * through the module again, and the static create method is equivalent to calling the constructor.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.settings.privacy.PrivacySettingsContract;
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
public final class PresenterModule_ProvidePrivacySettingsPresenterFactory implements Factory<PrivacySettingsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvidePrivacySettingsPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public PrivacySettingsContract.Presenter get() {
    // Resolves the main presenter first and the tracker second, then delegates, so both providers
    // are queried once per call.
    return providePrivacySettingsPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvidePrivacySettingsPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvidePrivacySettingsPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  public static PrivacySettingsContract.Presenter providePrivacySettingsPresenter(PresenterModule module,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking) {
    // The arguments go to the module unchecked; only the module's return value is checked, and a
    // null there becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePrivacySettingsPresenter(mainPresenter, fcbTracking));
  }
}
