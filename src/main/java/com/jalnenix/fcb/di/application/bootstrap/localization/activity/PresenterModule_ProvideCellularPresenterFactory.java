/*
 * Dagger factory that wraps PresenterModule's cellular presenter provider. It stores the module
 * and one Provider for each of the four inputs. get() resolves the main presenter, sponsor, user
 * settings and tracking in that order, then hands them to the module; with the shown module, each
 * call returns a new presenter. The static create method builds the factory, and the static
 * provide method runs the module call with ready values.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.cellular.CellularContract.CellularPresenter;
import com.jalnenix.fcb.settings.UserSettings;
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
public final class PresenterModule_ProvideCellularPresenterFactory implements Factory<CellularPresenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  private final Provider<BootstrapSponsorItem> toolbarSponsorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideCellularPresenterFactory(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider,
      Provider<UserSettings> userSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.toolbarSponsorProvider = toolbarSponsorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public CellularPresenter get() {
    // Each provider is asked once per call, in parameter order. If any of them throws, the module
    // is never reached.
    return provideCellularPresenter(module, mainPresenterProvider.get(), toolbarSponsorProvider.get(), userSettingsProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideCellularPresenterFactory create(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider,
      Provider<UserSettings> userSettingsProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideCellularPresenterFactory(module, mainPresenterProvider, toolbarSponsorProvider, userSettingsProvider, fcbTrackingProvider);
  }

  public static CellularPresenter provideCellularPresenter(PresenterModule module,
      FlavorMainPresenter mainPresenter, @Nullable BootstrapSponsorItem sponsor,
      UserSettings userSettings, FcbTracking fcbTracking) {
    // Only the module's result is null-checked, not its inputs. A null sponsor passes through,
    // while a null presenter throws.
    return Preconditions.checkNotNullFromProvides(module.provideCellularPresenter(mainPresenter, sponsor, userSettings, fcbTracking));
  }
}
