/*
 * Provides the magazine parent presenter. get() pulls the main presenter, tracking, bootstrap,
 * localization and current locale from their providers and forwards them through
 * provideMagazineParentPresenter to the module; that helper throws if the module returns null.
 * create and the constructor only store the providers, so no dependency is resolved before the
 * first get().
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.magazine.MagazineContract;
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
public final class FlavorPresenterModule_ProvideMagazineParentPresenterFactory implements Factory<MagazineContract.Presenter> {
  // This module and all five providers are final and set once, so a factory always builds from the
  // same sources.
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideMagazineParentPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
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
  public MagazineContract.Presenter get() {
    // Provider values are fetched in argument order, left to right. Localization comes before
    // currentLocale here, the reverse of the Latest factory, because it follows this module
    // method's own signature.
    return provideMagazineParentPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideMagazineParentPresenterFactory create(
      FlavorPresenterModule module, Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    // Offers the same wiring as the constructor. Nothing is checked for null at this point, so a
    // null provider fails only when get() calls it.
    return new FlavorPresenterModule_ProvideMagazineParentPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  public static MagazineContract.Presenter provideMagazineParentPresenter(FlavorPresenterModule instance,
      FlavorMainPresenter mainPresenter, FcbTracking tracking, Bootstrap bootstrap,
      Localization localization, Locale currentLocale) {
    // The null check covers only the returned presenter; the five inputs are passed to the module
    // without checks.
    return Preconditions.checkNotNullFromProvides(instance.provideMagazineParentPresenter(mainPresenter, tracking, bootstrap, localization, currentLocale));
  }
}
