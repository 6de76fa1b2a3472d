/*
 * Supplies a PlayerStatsContract.Presenter through
 * FlavorPresenterModule.providePlayerStatsPresenter. It keeps the module and nine providers,
 * including a requesting data provider of DelegateTypedItem and a string-to-string competitions
 * mapping. get passes the stored providers to provideInstance, which resolves them left to right.
 * proxyProvidePlayerStatsPresenter then calls the module and throws if it returns null. Unlike the
 * news tab factory it takes no repository, and the mapping sits third in every parameter list.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.player.stats.PlayerStatsContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvidePlayerStatsPresenterFactory implements Provider {
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainPresenter> mainPresenterProvider;
  /**
   * This provider yields a requesting data provider, not a paged one as in the sheet factory, so
   * the two cannot be swapped.
   */
  private final Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider;
  /**
   * The mapping is resolved on each get, so each presenter sees whatever map this provider returns
   * at that moment.
   */
  private final Provider<Map<String, String>> competitionsMappingProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  /**
   * Both URL providers here have type String, so their order must match
   * providePlayerStatsPresenter exactly. A swap would compile and silently cross the two URLs.
   */
  private final Provider<String> socialPostsBoardUrlProvider;
  private final Provider<String> miaSanMiaBoardUrlProvider;
  private final Provider<Locale> currentLocaleProvider;
  private final Provider<Localization> localizationProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  @Override
  public PlayerStatsContract.Presenter get() {
    // Forwards all ten references in declared order, so every call resolves the full set.
    return provideInstance(module, mainPresenterProvider, dataProvider, competitionsMappingProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public FlavorPresenterModule_ProvidePlayerStatsPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Map<String, String>> competitionsMappingProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Assigns fields only and resolves nothing.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.competitionsMappingProvider = competitionsMappingProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static PlayerStatsContract.Presenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Map<String, String>> competitionsMappingProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Arguments resolve left to right, so a throwing provider stops resolution of those after it
    // and the module method is not called.
    return proxyProvidePlayerStatsPresenter(module, mainPresenterProvider.get(), dataProvider.get(), competitionsMappingProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Same as calling the constructor, with no checks added.
   */
  public static FlavorPresenterModule_ProvidePlayerStatsPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Map<String, String>> competitionsMappingProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvidePlayerStatsPresenterFactory(module, mainPresenterProvider, dataProvider, competitionsMappingProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Can be called directly with resolved values, which skips every provider.
   */
  public static PlayerStatsContract.Presenter proxyProvidePlayerStatsPresenter(
      FlavorPresenterModule instance, FlavorMainPresenter mainPresenter,
      RequestingDataProvider<DelegateTypedItem> dataProvider,
      Map<String, String> competitionsMapping, Bootstrap bootstrap, String socialPostsBoardUrl,
      String miaSanMiaBoardUrl, Locale currentLocale, Localization localization, FcbTracking fcbTracking) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // get never yields null.
    return Preconditions.checkNotNull(instance.providePlayerStatsPresenter(mainPresenter, dataProvider, competitionsMapping, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
