/*
 * Supplies SquadScreenContract.Presenter objects for Dagger from
 * FlavorPresenterModule.provideSquadScreenPresenter. Five providers are stored at construction.
 * Each get() reads all of them once, in parameter order, and passes the values with the module to
 * the static method, which throws if the module returns null. Nothing is cached here, so two get()
 * calls invoke the module method twice and may return different presenters.
 */
package com.jalnenix.fcb.localization.activity;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.squad.screen.SquadScreenContract;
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
public final class FlavorPresenterModule_ProvideSquadScreenPresenterFactory implements Factory<SquadScreenContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> toolbarSponsorProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideSquadScreenPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider, Provider<Locale> localeProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.toolbarSponsorProvider = toolbarSponsorProvider;
    this.localeProvider = localeProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public SquadScreenContract.Presenter get() {
    // The argument order here must match provideSquadScreenPresenter's parameter list. Providers
    // are queried left to right: main presenter, bootstrap, sponsor, locale, tracking.
    return provideSquadScreenPresenter(module, mainPresenterProvider.get(), bootstrapProvider.get(), toolbarSponsorProvider.get(), localeProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideSquadScreenPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider, Provider<Locale> localeProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideSquadScreenPresenterFactory(module, mainPresenterProvider, bootstrapProvider, toolbarSponsorProvider, localeProvider, fcbTrackingProvider);
  }

  /**
   * Static so callers can build the presenter from plain values without a factory. The sponsor
   * argument is passed unchecked, while a null returned presenter makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static SquadScreenContract.Presenter provideSquadScreenPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      Bootstrap bootstrap, @Nullable BootstrapSponsorItem bootstrapSponsorItem, Locale locale,
      FcbTracking fcbTracking) {
    return Preconditions.checkNotNullFromProvides(instance.provideSquadScreenPresenter(mainPresenter, bootstrap, bootstrapSponsorItem, locale, fcbTracking));
  }
}
