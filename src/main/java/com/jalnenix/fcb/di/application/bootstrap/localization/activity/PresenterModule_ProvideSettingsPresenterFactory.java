/*
 * Dagger factory that produces the settings screen presenter from the main presenter, an optional
 * sponsor item and the tracking object. The constructor stores the module and three providers.
 * get() resolves all three in declaration order and forwards them to the static provide method,
 * which calls PresenterModule.provideSettingsPresenter and null-checks only what comes back.
 * Because the sponsor item is marked nullable, a null from its provider is passed on to the module
 * rather than rejected here.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.settings.SettingsContract;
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
public final class PresenterModule_ProvideSettingsPresenterFactory implements Factory<SettingsContract.SettingsPresenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  /**
   * May yield null; the provide method below accepts that and passes it straight to the module.
   */
  private final Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideSettingsPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapSponsorItemProvider = bootstrapSponsorItemProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public SettingsContract.SettingsPresenter get() {
    // Order of resolution is main presenter, sponsor item, tracker; each provider is asked on
    // every call since the factory holds no result.
    return provideSettingsPresenter(module, mainPresenterProvider.get(), bootstrapSponsorItemProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideSettingsPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideSettingsPresenterFactory(module, mainPresenterProvider, bootstrapSponsorItemProvider, fcbTrackingProvider);
  }

  public static SettingsContract.SettingsPresenter provideSettingsPresenter(PresenterModule module,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      @Nullable BootstrapSponsorItem bootstrapSponsorItem, FcbTracking fcbTracking) {
    // Dagger's check turns a null presenter into a NullPointerException, so a missing sponsor item
    // may make the module return something different but never lets a null presenter out.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsPresenter(mainPresenter, bootstrapSponsorItem, fcbTracking));
  }
}
