/*
 * Assembles an InfoPageContract.Presenter: get() obtains the main presenter, tracking, bootstrap,
 * localization and current locale from their providers and passes them, in that order, to the
 * module's provideInfoPagePresenter. The factory only stores the module and providers, so each
 * get() calls the module again and keeps nothing, and the static provideInfoPagePresenter guards
 * against the module returning null.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.myfcbayern.infopage.InfoPageContract;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorPresenterModule_ProvideInfoPagePresenterFactory implements Factory<InfoPageContract.Presenter> {
  // The module instance whose provideInfoPagePresenter is invoked on every get().
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  // Stores references only; a failure inside any provider appears at get(), not here.
  public FlavorPresenterModule_ProvideInfoPagePresenterFactory(FlavorPresenterModule module,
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
  public InfoPageContract.Presenter get() {
    // Argument evaluation is left to right, so the main presenter is resolved first and the locale
    // last; the module runs only after all five succeed.
    return provideInfoPagePresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  // Same result as calling the constructor with these arguments.
  public static FlavorPresenterModule_ProvideInfoPagePresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideInfoPagePresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  // A null presenter from the module raises a NullPointerException here rather than reaching the
  // caller.
  public static InfoPageContract.Presenter provideInfoPagePresenter(FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking,
      Bootstrap bootstrap, Localization localization, Locale currentLocale) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfoPagePresenter(mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
