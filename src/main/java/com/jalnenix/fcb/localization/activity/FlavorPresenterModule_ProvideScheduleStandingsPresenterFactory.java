/*
 * Supplies the schedule and standings presenter by delegating to FlavorPresenterModule, with the
 * most inputs of the factories here. Those inputs are the main presenter, localization, current
 * locale, bootstrap, the FcbApplication, an optional sponsor item and tracking. get asks the seven
 * providers in that order and forwards the values to the static proxy, which calls the module
 * method and throws on a null presenter. The sponsor item may be null and is passed on as is; only
 * the returned presenter is null-checked. Each get call repeats the whole sequence.
 */
package com.jalnenix.fcb.localization.activity;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleStandingsContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata means the binding is neither scoped nor qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorPresenterModule_ProvideScheduleStandingsPresenterFactory implements Factory<ScheduleStandingsContract.ScheduleStandingsPresenter> {
  /**
   * The module instance whose method builds the presenter, fixed for the factory's lifetime.
   */
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * Provides the application object, which the module method receives directly.
   */
  private final Provider<FcbApplication> applicationProvider;

  /**
   * This provider may yield null, since the matching proxy parameter is marked Nullable. Neither
   * get nor the proxy checks it.
   */
  private final Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Stores all eight arguments unchecked; a null provider fails only when get calls it.
   */
  public FlavorPresenterModule_ProvideScheduleStandingsPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Localization> localizationProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<FcbApplication> applicationProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.localizationProvider = localizationProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.applicationProvider = applicationProvider;
    this.bootstrapSponsorItemProvider = bootstrapSponsorItemProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public ScheduleStandingsContract.ScheduleStandingsPresenter get() {
    // Providers are asked left to right in this order, so the sponsor item is fetched after the
    // application and before tracking. An exception from any of them stops the call before the
    // module runs.
    return provideScheduleStandingsPresenter(
        module,
        mainPresenterProvider.get(),
        localizationProvider.get(),
        currentLocaleProvider.get(),
        bootstrapProvider.get(),
        applicationProvider.get(),
        bootstrapSponsorItemProvider.get(),
        fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideScheduleStandingsPresenterFactory
      create(
          FlavorPresenterModule module,
          Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
          Provider<Localization> localizationProvider,
          Provider<Locale> currentLocaleProvider,
          Provider<Bootstrap> bootstrapProvider,
          Provider<FcbApplication> applicationProvider,
          Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
          Provider<FcbTracking> fcbTrackingProvider) {
    // Only forwards to the constructor; no provider is asked here.
    return new FlavorPresenterModule_ProvideScheduleStandingsPresenterFactory(
        module,
        mainPresenterProvider,
        localizationProvider,
        currentLocaleProvider,
        bootstrapProvider,
        applicationProvider,
        bootstrapSponsorItemProvider,
        fcbTrackingProvider);
  }

  /** Proxies {@link FlavorPresenterModule#provideScheduleStandingsPresenter(FlavorMainContract.FlavorMainPresenter, Localization, Locale, Bootstrap, FcbApplication, BootstrapSponsorItem, FcbTracking)}. */
  public static ScheduleStandingsContract.ScheduleStandingsPresenter provideScheduleStandingsPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      Localization localization,
      Locale currentLocale,
      Bootstrap bootstrap,
      FcbApplication application,
      @Nullable BootstrapSponsorItem bootstrapSponsorItem,
      FcbTracking fcbTracking) {
    // Even when bootstrapSponsorItem is null, the presenter itself must be non-null. Otherwise
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideScheduleStandingsPresenter(
            mainPresenter,
            localization,
            currentLocale,
            bootstrap,
            application,
            bootstrapSponsorItem,
            fcbTracking));
  }
}
