/*
 * Gives Dagger a Provider for the Champions League presenter, built by the module's
 * provideChampionsLeaguePresenter from eight injected dependencies. get() hands the stored module
 * and providers to provideInstance, which calls get() on each provider and forwards the results to
 * proxyProvideChampionsLeaguePresenter. That last step calls the module and fails if the module
 * returns null. create builds an instance just as the constructor does, and the factory keeps no
 * state beyond its final fields.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchcentre.championsleague.ChampionsLeagueContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores providers instead of resolved objects, so the dependencies are looked up afresh on each
 * get().
 */
public final class FlavorPresenterModule_ProvideChampionsLeaguePresenterFactory implements Provider<ChampionsLeagueContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<String> socialPostsBoardUrlProvider;

  /**
   * Shares the Provider<String> type with socialPostsBoardUrlProvider; their order in the
   * constructor and in create is the only thing that keeps the two URLs apart, and a swap would
   * not be flagged by the compiler.
   */
  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Assigns fields without validating them; a null argument only causes a NullPointerException
   * once get() uses it.
   */
  public FlavorPresenterModule_ProvideChampionsLeaguePresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  /**
   * Each call resolves all dependencies and invokes the module again, so any sharing of presenters
   * comes from the module or from scoped providers, not from this class.
   */
  @Override
  public ChampionsLeagueContract.Presenter get() {
    return provideInstance(module, mainPresenterProvider, dataProvider, bootstrapProvider,
        socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Arguments are evaluated left to right, so providers are queried from mainPresenterProvider
   * through fcbTrackingProvider, and a failure partway stops the remaining lookups and the module
   * call.
   */
  public static ChampionsLeagueContract.Presenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideChampionsLeaguePresenter(module, mainPresenterProvider.get(), dataProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Keeps the constructor's parameter order; the two Provider<String> arguments depend on that
   * order, since their types match.
   */
  public static FlavorPresenterModule_ProvideChampionsLeaguePresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideChampionsLeaguePresenterFactory(module, mainPresenterProvider, dataProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Lets a caller pass dependencies that are already resolved; checkNotNull turns a null from the
   * module into a NullPointerException with the message shown.
   */
  public static ChampionsLeagueContract.Presenter proxyProvideChampionsLeaguePresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      RequestingDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(instance.provideChampionsLeaguePresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
