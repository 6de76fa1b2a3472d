/*
 * Turns five injected dependencies into a TvVideoDetailContract.Presenter: get() draws the main
 * presenter, tracking, bootstrap, localization and current locale from their providers and hands
 * them to the module's method through the static method of the same name. Construction, directly
 * or via create(), only records the module and providers, so no dependency is resolved before the
 * first get(). The image detail, info page and article rebrush factories take the same parameter
 * set in the same order.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.fcbtv.screen.videodetail.TvVideoDetailContract;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for TvVideoDetailContract.Presenter, produced by the module's
 * provideDradaTecTvVideoDetailPresenter. The binding carries no scope, so this class holds no
 * presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorPresenterModule_ProvideDradaTecTvVideoDetailPresenterFactory implements Factory<TvVideoDetailContract.Presenter> {
  // Target of every get(); the presenter's construction logic lives in this module, not in the
  // factory.
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  // Each Provider is kept as given; calling create() with the same arguments gives an equivalent
  // factory.
  public FlavorPresenterModule_ProvideDradaTecTvVideoDetailPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  @Override
  public TvVideoDetailContract.Presenter get() {
    // Providers are evaluated in argument order, left to right, before the module method runs; an
    // exception from one leaves the later ones unresolved.
    return provideDradaTecTvVideoDetailPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideDradaTecTvVideoDetailPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideDradaTecTvVideoDetailPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  // Usable without a factory instance when the five values are already at hand;
  // checkNotNullFromProvides turns a null from the module into a NullPointerException.
  public static TvVideoDetailContract.Presenter provideDradaTecTvVideoDetailPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking, Bootstrap bootstrap, Localization localization,
      Locale currentLocale) {
    return Preconditions.checkNotNullFromProvides(instance.provideDradaTecTvVideoDetailPresenter(mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
