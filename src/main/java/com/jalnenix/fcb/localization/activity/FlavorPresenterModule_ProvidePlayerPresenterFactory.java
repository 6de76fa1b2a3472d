/*
 * Supplies a PlayerContract.Presenter by calling FlavorPresenterModule.providePlayerPresenter with
 * six resolved dependencies. get passes the stored providers to provideInstance, which resolves
 * them. proxyProvidePlayerPresenter then invokes the module method and fails on a null result. No
 * instance is kept between calls, so each get resolves every provider again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.playernew.profile.PlayerContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvidePlayerPresenterFactory implements Provider {
  /**
   * The module is used as the call receiver and is never resolved through a Provider.
   */
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainPresenter> mainPresenterProvider;
  private final Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<Locale> currentLocaleProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  @Override
  public PlayerContract.Presenter get() {
    // Hands over all six providers on every call, so nothing resolved earlier is reused.
    return provideInstance(module, mainPresenterProvider, flavorDahoamRepositoryProvider, localizationProvider, currentLocaleProvider, bootstrapProvider, fcbTrackingProvider);
  }

  public FlavorPresenterModule_ProvidePlayerPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Only stores references. Resolution waits until get.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.flavorDahoamRepositoryProvider = flavorDahoamRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static PlayerContract.Presenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // The argument order here puts the repository second, ahead of localization, locale and
    // bootstrap. This differs from the news tab factory, so each factory must follow its own
    // module method signature.
    return proxyProvidePlayerPresenter(module, mainPresenterProvider.get(), flavorDahoamRepositoryProvider.get(), localizationProvider.get(), currentLocaleProvider.get(), bootstrapProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Does the same as the constructor, with no validation.
   */
  public static FlavorPresenterModule_ProvidePlayerPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvidePlayerPresenterFactory(module, mainPresenterProvider, flavorDahoamRepositoryProvider, localizationProvider, currentLocaleProvider, bootstrapProvider, fcbTrackingProvider);
  }

  public static PlayerContract.Presenter proxyProvidePlayerPresenter(FlavorPresenterModule instance,
      FlavorMainPresenter mainPresenter, FlavorDahoamRepository flavorDahoamRepository,
      Localization localization, Locale currentLocale, Bootstrap bootstrap, FcbTracking fcbTracking) {
    // A null from providePlayerPresenter raises a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.providePlayerPresenter(mainPresenter, flavorDahoamRepository, localization, currentLocale, bootstrap, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
