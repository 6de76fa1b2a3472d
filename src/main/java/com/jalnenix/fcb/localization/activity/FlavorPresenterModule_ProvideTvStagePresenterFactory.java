/*
 * Supplies TvStagePresenter objects for Dagger through
 * FlavorPresenterModule.provideTvStagePresenter. Its inputs match the content-list factory in this
 * package: main presenter, tracking, bootstrap, localization and current locale, each held as a
 * provider. get() reads every provider once per call and forwards the values with the module to
 * the static method, which rejects a null result. No presenter is kept, so each get() reaches the
 * module again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.fcbtv.screen.stage.TvStageContract;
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorPresenterModule_ProvideTvStagePresenterFactory implements Factory<TvStageContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideTvStagePresenterFactory(FlavorPresenterModule module,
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
  public TvStageContract.Presenter get() {
    // Providers are read left to right. If one throws, the later ones are not read and the module
    // method is not called.
    return provideTvStagePresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  /**
   * Wraps the constructor; storing providers rather than values defers resolving them until get().
   */
  public static FlavorPresenterModule_ProvideTvStagePresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideTvStagePresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  /**
   * Static so a presenter can be built from plain values. The module's result passes through
   * checkNotNullFromProvides, which throws NullPointerException on null, while the inputs are
   * forwarded unchecked.
   */
  public static TvStageContract.Presenter provideTvStagePresenter(FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking,
      Bootstrap bootstrap, Localization localization, Locale currentLocale) {
    return Preconditions.checkNotNullFromProvides(instance.provideTvStagePresenter(mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
