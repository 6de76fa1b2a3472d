/*
 * Dagger factory that wraps MainPresenterModule's tab-screen provider as a Factory. It holds the
 * module and one Provider for each of the three dependencies. get() resolves all three and then
 * calls the module. The static create method builds the factory, and the static provide method
 * calls the module directly with ready values.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.common.tabscreen.FlavorTabScreenFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainPresenterModule_ProvideTabScreenFactoryFactory implements Factory<FlavorTabScreenFactory> {
  private final MainPresenterModule module;

  private final Provider<Localization> localizationProvider;

  private final Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider;

  private final Provider<Locale> currentLocaleProvider;

  public MainPresenterModule_ProvideTabScreenFactoryFactory(MainPresenterModule module,
      Provider<Localization> localizationProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider,
      Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.localizationProvider = localizationProvider;
    this.bootstrapFeedsProvider = bootstrapFeedsProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  /**
   * Fetches localization, feeds and locale in argument order on every call. With the shown module,
   * each call yields a new FlavorTabScreenFactory.
   */
  @Override
  public FlavorTabScreenFactory get() {
    return provideTabScreenFactory(module, localizationProvider.get(), bootstrapFeedsProvider.get(), currentLocaleProvider.get());
  }

  public static MainPresenterModule_ProvideTabScreenFactoryFactory create(MainPresenterModule module,
      Provider<Localization> localizationProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider,
      Provider<Locale> currentLocaleProvider) {
    return new MainPresenterModule_ProvideTabScreenFactoryFactory(module, localizationProvider, bootstrapFeedsProvider, currentLocaleProvider);
  }

  public static FlavorTabScreenFactory provideTabScreenFactory(MainPresenterModule module,
      Localization localization, FlavorBootstrapFeeds bootstrapFeeds, Locale currentLocale) {
    return Preconditions.checkNotNullFromProvides(module.provideTabScreenFactory(localization, bootstrapFeeds, currentLocale));
  }
}
