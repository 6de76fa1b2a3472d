/*
 * Supplies a PlayerNewsTabPresenter by delegating to
 * FlavorPresenterModule.providePlayerNewsTabPresenter. The factory keeps the module and nine
 * upstream providers. Each get call goes through provideInstance, which resolves all nine afresh.
 * proxyProvidePlayerNewsTabPresenter then calls the module method and rejects a null result. The
 * constructor and create only store references, so no dependency is touched until get runs.
 * Nothing is cached here, so every get returns whatever the module method produces on that call.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.player.news.PlayerNewsTabPresenter;
import com.jalnenix.fcb.screens.player.news.provider.PlayerNewsDataProvider;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvidePlayerNewsTabPresenterFactory implements Provider {
  /**
   * The module is the receiver of the provider method, so it is held directly rather than behind a
   * Provider.
   */
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainPresenter> mainPresenterProvider;
  private final Provider<PlayerNewsDataProvider> dataProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  /**
   * Both URL providers have type String. Their positions in the constructor, create,
   * provideInstance and the proxy call must stay aligned, because swapping them still compiles but
   * hands each board URL to the wrong parameter.
   */
  private final Provider<String> socialPostsBoardUrlProvider;
  private final Provider<String> miaSanMiaBoardUrlProvider;
  private final Provider<Locale> currentLocaleProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FlavorDahoamRepository> repositoryProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  @Override
  public PlayerNewsTabPresenter get() {
    // Forwards the stored providers in the exact order provideInstance declares them, so every
    // call resolves the whole set again rather than reusing earlier values.
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider,
        socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, repositoryProvider, fcbTrackingProvider);
  }

  public FlavorPresenterModule_ProvidePlayerNewsTabPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<PlayerNewsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FlavorDahoamRepository> repositoryProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Only assigns fields. No provider is queried here, so a dependency that cannot yet be built
    // does not affect construction.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.repositoryProvider = repositoryProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static PlayerNewsTabPresenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<PlayerNewsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FlavorDahoamRepository> repositoryProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Java evaluates arguments left to right, so the dependencies resolve in this order. If one
    // provider throws, the ones after it are never queried and the module method is not reached.
    return proxyProvidePlayerNewsTabPresenter(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), repositoryProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does and adds no checks of its own.
   */
  public static FlavorPresenterModule_ProvidePlayerNewsTabPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<PlayerNewsDataProvider> dataProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FlavorDahoamRepository> repositoryProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvidePlayerNewsTabPresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, repositoryProvider, fcbTrackingProvider);
  }

  /**
   * Also usable with values that are already resolved, which bypasses the providers entirely.
   */
  public static PlayerNewsTabPresenter proxyProvidePlayerNewsTabPresenter(
      FlavorPresenterModule instance, FlavorMainPresenter mainPresenter,
      PlayerNewsDataProvider dataProvider, Bootstrap bootstrap, String socialPostsBoardUrl,
      String miaSanMiaBoardUrl, Locale currentLocale, Localization localization, FlavorDahoamRepository repository, FcbTracking fcbTracking) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so get never hands null to its caller.
    return Preconditions.checkNotNull(instance.providePlayerNewsTabPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, repository, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
