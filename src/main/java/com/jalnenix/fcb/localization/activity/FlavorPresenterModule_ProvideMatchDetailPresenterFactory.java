/*
 * Supplies the match detail presenter on request. The factory keeps the module and five providers,
 * and get() resolves the main presenter, tracking, bootstrap, localization and current locale once
 * each, then has the module build the presenter through the static provideMatchDetailPresenter.
 * That helper turns a null from the module into a NullPointerException, so get() either returns a
 * presenter or throws.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailContract;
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
public final class FlavorPresenterModule_ProvideMatchDetailPresenterFactory implements Factory<MatchDetailContract.Presenter> {
  // Instance on which provideMatchDetailPresenter is invoked; a null module fails only when get()
  // makes the call on it.
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideMatchDetailPresenterFactory(FlavorPresenterModule module,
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
  public MatchDetailContract.Presenter get() {
    // No value is kept between calls, so two get() calls ask every provider twice and call the
    // module twice. Whether those calls share a presenter depends only on what the providers and
    // the module return.
    return provideMatchDetailPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideMatchDetailPresenterFactory create(
      FlavorPresenterModule module, Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideMatchDetailPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  public static MatchDetailContract.Presenter provideMatchDetailPresenter(
      FlavorPresenterModule instance, FlavorMainPresenter mainPresenter, FcbTracking tracking,
      Bootstrap bootstrap, Localization localization, Locale currentLocale) {
    // Callers that already hold the five values can use this helper directly and skip the
    // providers; the result is still checked for null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchDetailPresenter(mainPresenter, tracking, bootstrap, localization, currentLocale));
  }
}
