/*
 * Supplies a FixtureContract.FixturePresenter by asking FlavorPresenterModule to build one from
 * six dependencies. The instance method get hands the stored module and providers to the static
 * provideInstance. provideInstance calls get once on every provider and passes the results to
 * proxyProvideFixturePresenter. That method calls the module's provideFixturePresenter and rejects
 * a null result through Dagger's Preconditions.checkNotNull. Nothing is cached here, so every get
 * repeats the whole resolution and calls the module method again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.fixtures.FixtureContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideFixturePresenterFactory implements Provider<FixtureContract.FixturePresenter> {
  /**
   * The module whose provideFixturePresenter builds the presenter; the same reference is used on
   * every get.
   */
  private final FlavorPresenterModule module;

  /**
   * Each Provider field is queried afresh on every get, so its own scoping decides whether the
   * presenter receives a shared or a new dependency.
   */
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider;

  private final Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideFixturePresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // References are stored without null checks; a null module or provider shows up as a
    // NullPointerException only when get runs.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.flavorDahoamRepositoryProvider = flavorDahoamRepositoryProvider;
    this.bootstrapSponsorItemProvider = bootstrapSponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public FixtureContract.FixturePresenter get() {
    // Routes through the static method, so get and direct static callers follow the same path.
    return provideInstance(
        module,
        mainPresenterProvider,
        flavorDahoamRepositoryProvider,
        bootstrapSponsorItemProvider,
        localizationProvider,
        bootstrapProvider,
        fcbTrackingProvider);
  }

  public static FixtureContract.FixturePresenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Java evaluates arguments left to right, so the providers are resolved from the main
    // presenter through to tracking before the module method runs; an exception from one means the
    // later providers are never asked.
    return proxyProvideFixturePresenter(
        module,
        mainPresenterProvider.get(),
        flavorDahoamRepositoryProvider.get(),
        bootstrapSponsorItemProvider.get(),
        localizationProvider.get(),
        bootstrapProvider.get(),
        fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideFixturePresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Same as calling the constructor; every Provider has a distinct type here, so a misordered
    // argument fails to compile rather than binding silently.
    return new FlavorPresenterModule_ProvideFixturePresenterFactory(
        module,
        mainPresenterProvider,
        flavorDahoamRepositoryProvider,
        bootstrapSponsorItemProvider,
        localizationProvider,
        bootstrapProvider,
        fcbTrackingProvider);
  }

  public static FixtureContract.FixturePresenter proxyProvideFixturePresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      FlavorDahoamRepository flavorDahoamRepository,
      BootstrapSponsorItem bootstrapSponsorItem,
      Localization localization,
      Bootstrap bootstrap,
      FcbTracking fcbTracking) {
    // If provideFixturePresenter returns null, checkNotNull throws a NullPointerException with
    // this message instead of passing null to the injection site; a non-null result is returned
    // unchanged.
    return Preconditions.checkNotNull(instance.provideFixturePresenter(
            mainPresenter,
            flavorDahoamRepository,
            bootstrapSponsorItem,
            localization,
            bootstrap,
            fcbTracking),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
