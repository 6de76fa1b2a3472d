/*
 * Supplies TvContentListContract.Presenter objects for Dagger from
 * FlavorPresenterModule.provideTvContentListPresenter. Five providers (main presenter, tracking,
 * bootstrap, localization and current locale) are stored at construction and read only when get()
 * runs. Each get() takes one value from every provider and passes them with the module to the
 * static method, which throws if the module returns null. Nothing is cached here, so repeated
 * get() calls build the presenter again through the module.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.fcbtv.screen.contentlist.TvContentListContract;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorPresenterModule_ProvideTvContentListPresenterFactory implements Factory<TvContentListContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideTvContentListPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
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
  public TvContentListContract.Presenter get() {
    // Values are fetched left to right: main presenter, tracking, bootstrap, localization, locale.
    // An exception from any provider stops the call before the module method runs, and the later
    // providers are not read.
    return provideTvContentListPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are kept unread until get().
   */
  public static FlavorPresenterModule_ProvideTvContentListPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideTvContentListPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  /**
   * Callable with ready values and no factory. None of the inputs is null-checked here, only the
   * returned presenter, and checkNotNullFromProvides throws NullPointerException if it is null.
   */
  public static TvContentListContract.Presenter provideTvContentListPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FcbTracking fcbTracking, Bootstrap bootstrap, Localization localization,
      Locale currentLocale) {
    return Preconditions.checkNotNullFromProvides(instance.provideTvContentListPresenter(mainPresenter, fcbTracking, bootstrap, localization, currentLocale));
  }
}
