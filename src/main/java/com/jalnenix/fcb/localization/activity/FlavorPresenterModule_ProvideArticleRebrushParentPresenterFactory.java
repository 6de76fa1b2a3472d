/*
 * Builds an ArticleRebrushParentContract.Presenter on demand by asking five providers for the main
 * presenter, tracking, bootstrap, localization and current locale, then handing those values to
 * FlavorPresenterModule.provideArticleRebrushParentPresenter. The constructor and create() only
 * store the module and providers, so no dependency is resolved until get() runs. Each get() goes
 * through the static method, which rejects a null result from the module.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentContract;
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
public final class FlavorPresenterModule_ProvideArticleRebrushParentPresenterFactory implements Factory<ArticleRebrushParentContract.Presenter> {
  // Module instance whose provideArticleRebrushParentPresenter does the actual construction; the
  // factory holds no presenter of its own, so nothing is cached between get() calls.
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideArticleRebrushParentPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    // Providers are stored, not called, so building the factory resolves nothing.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  @Override
  public ArticleRebrushParentContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order, and an
    // exception from any of them stops the call before the module method runs.
    return provideArticleRebrushParentPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideArticleRebrushParentPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideArticleRebrushParentPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  // Static so code that already holds the five values can build the presenter without a factory
  // instance; checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static ArticleRebrushParentContract.Presenter provideArticleRebrushParentPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking fcbTracking,
      Bootstrap bootstrap, Localization localization, Locale currentLocale) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRebrushParentPresenter(mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
