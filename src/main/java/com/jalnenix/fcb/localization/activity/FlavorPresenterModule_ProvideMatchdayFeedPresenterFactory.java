/*
 * Supplies the matchday feed presenter. It takes the dahoam repository instead of the Localization
 * that several sibling factories take, so get() resolves the main presenter, repository,
 * bootstrap, current locale and tracking, in that order, and passes them to the module's
 * provideMatchdayFeedPresenter. The static helper with that name makes the module call and rejects
 * a null result, and create only stores the providers.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedContract;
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
public final class FlavorPresenterModule_ProvideMatchdayFeedPresenterFactory implements Factory<MatchdayFeedContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  // Resolved on every get(); the factory holds only the provider, never the repository itself.
  private final Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideMatchdayFeedPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.flavorDahoamRepositoryProvider = flavorDahoamRepositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public MatchdayFeedContract.Presenter get() {
    // Tracking is asked last here, while the sibling factories ask for it second. Each order
    // mirrors its own module method and must stay in step with it.
    return provideMatchdayFeedPresenter(module, mainPresenterProvider.get(), flavorDahoamRepositoryProvider.get(), bootstrapProvider.get(), currentLocaleProvider.get(), fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideMatchdayFeedPresenterFactory create(
      FlavorPresenterModule module, Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // No provider is called during creation, so the cost and any failure of the dependencies wait
    // until the first get().
    return new FlavorPresenterModule_ProvideMatchdayFeedPresenterFactory(module, mainPresenterProvider, flavorDahoamRepositoryProvider, bootstrapProvider, currentLocaleProvider, fcbTrackingProvider);
  }

  public static MatchdayFeedContract.Presenter provideMatchdayFeedPresenter(
      FlavorPresenterModule instance, FlavorMainPresenter mainPresenter,
      FlavorDahoamRepository flavorDahoamRepository, Bootstrap bootstrap, Locale currentLocale,
      FcbTracking tracking) {
    // A null presenter from the module raises a NullPointerException here, so the feed screen
    // never receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchdayFeedPresenter(mainPresenter, flavorDahoamRepository, bootstrap, currentLocale, tracking));
  }
}
