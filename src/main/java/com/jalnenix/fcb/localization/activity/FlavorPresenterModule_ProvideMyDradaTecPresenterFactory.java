/*
 * Connects the MyDradaTec presenter, whose contract lives in a separate compose package, to the
 * module. get() draws the main presenter, tracking, bootstrap, localization and current locale and
 * routes them through the static provideMyDradaTecPresenter, which calls the module and throws on
 * a null result. create is an alternative to the constructor and resolves nothing.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.myfcbayern.MyDradaTecContract;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the MyDradaTec presenter. Each get() resolves five dependencies and lets the module
 * build the presenter, with no instance kept here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorPresenterModule_ProvideMyDradaTecPresenterFactory implements Factory<MyDradaTecContract.Presenter> {
  // Module whose provideMyDradaTecPresenter builds the presenter; it is held for the factory's
  // whole life.
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideMyDradaTecPresenterFactory(FlavorPresenterModule module,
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
  public MyDradaTecContract.Presenter get() {
    // Argument order fixes the order in which the providers run: main presenter, tracking,
    // bootstrap, localization, current locale. An exception from any one of them stops the call
    // before the module is reached.
    return provideMyDradaTecPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideMyDradaTecPresenterFactory create(
      FlavorPresenterModule module, Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    // A null provider is accepted here and fails only later, when get() calls it.
    return new FlavorPresenterModule_ProvideMyDradaTecPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  public static MyDradaTecContract.Presenter provideMyDradaTecPresenter(
      FlavorPresenterModule instance, FlavorMainPresenter mainPresenter, FcbTracking tracking,
      Bootstrap bootstrap, Localization localization, Locale currentLocale) {
    // The module's return value passes through checkNotNullFromProvides, so a null surfaces as a
    // NullPointerException at this call rather than later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideMyDradaTecPresenter(mainPresenter, tracking, bootstrap, localization, currentLocale));
  }
}
