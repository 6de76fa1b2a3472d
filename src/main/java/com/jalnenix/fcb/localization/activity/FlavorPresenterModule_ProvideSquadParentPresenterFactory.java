/*
 * Supplies SquadParentContract.Presenter objects to Dagger by delegating to
 * FlavorPresenterModule.provideSquadParentPresenter. The constructor or create stores the module
 * and three providers. Each get() pulls a fresh value from every provider and hands them to the
 * static provideSquadParentPresenter, which rejects a null result. The factory keeps no presenter
 * of its own, so every get() asks the module again.
 */
package com.jalnenix.fcb.localization.activity;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.squad.parent.SquadParentContract;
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
public final class FlavorPresenterModule_ProvideSquadParentPresenterFactory implements Factory<SquadParentContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideSquadParentPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapSponsorItemProvider = bootstrapSponsorItemProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public SquadParentContract.Presenter get() {
    // Java evaluates arguments left to right, so on every call the main presenter, sponsor and
    // tracking providers are queried in that order.
    return provideSquadParentPresenter(module, mainPresenterProvider.get(), bootstrapSponsorItemProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideSquadParentPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideSquadParentPresenterFactory(module, mainPresenterProvider, bootstrapSponsorItemProvider, fcbTrackingProvider);
  }

  /**
   * Usable without a factory instance. Only the module's return value is null-checked, and
   * checkNotNullFromProvides throws NullPointerException if it is null.
   */
  public static SquadParentContract.Presenter provideSquadParentPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      @Nullable BootstrapSponsorItem bootstrapSponsorItem, FcbTracking fcbTracking) {
    return Preconditions.checkNotNullFromProvides(instance.provideSquadParentPresenter(mainPresenter, bootstrapSponsorItem, fcbTracking));
  }
}
