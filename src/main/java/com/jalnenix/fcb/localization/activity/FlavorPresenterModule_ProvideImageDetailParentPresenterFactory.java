/*
 * Yields an ImageDetailParentContract.Presenter from the module's
 * provideImageDetailParentPresenter, fed with the main presenter, tracking, bootstrap,
 * localization and current locale drawn from five providers. Setup through the constructor or
 * create() just stores references; work happens in get(), which resolves each dependency and
 * routes through the static method so a null presenter is caught before it reaches the injection
 * site.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.imagedetail.ImageDetailParentContract;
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
public final class FlavorPresenterModule_ProvideImageDetailParentPresenterFactory implements Factory<ImageDetailParentContract.Presenter> {
  // Owner of the construction logic; the factory calls it once per get() and keeps no result.
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  // All five providers are kept unresolved until get(); a null provider passed here surfaces only
  // then, as a NullPointerException on its get() call.
  public FlavorPresenterModule_ProvideImageDetailParentPresenterFactory(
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
  public ImageDetailParentContract.Presenter get() {
    // Dependencies resolve left to right in this order; an exception from any provider means later
    // providers are not asked and no presenter is built.
    return provideImageDetailParentPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideImageDetailParentPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideImageDetailParentPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  public static ImageDetailParentContract.Presenter provideImageDetailParentPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking, Bootstrap bootstrap, Localization localization,
      Locale currentLocale) {
    // Wraps the module result in checkNotNullFromProvides, which throws a NullPointerException
    // when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDetailParentPresenter(mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
