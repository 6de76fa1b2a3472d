/*
 * Supplies a SheetContract.Presenter from FlavorPresenterModule.provideSheetPresenter using five
 * dependencies. get passes the stored providers to provideInstance, which resolves each one on
 * every call. proxyProvideSheetPresenter then invokes the module and fails if the result is null.
 * Construction and create only keep references, so dependencies are resolved only when get runs.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.sheet.SheetContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideSheetPresenterFactory implements Provider {
  /**
   * The module is the receiver of the provider method and is held directly.
   */
  private final FlavorPresenterModule module;
  private final Provider<FlavorMainPresenter> mainPresenterProvider;
  private final Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider;
  /**
   * Typed as a paged provider of DelegateTypedItem, so a requesting provider of the same items
   * does not fit here.
   */
  private final Provider<PagedDataProvider<DelegateTypedItem>> dataProvider;
  private final Provider<Bootstrap> bootstrapProvider;
  private final Provider<FcbTracking> fcbTrackingProvider;

  @Override
  public SheetContract.Presenter get() {
    // Hands all stored providers over again on each call, so no earlier result is reused.
    return provideInstance(module, mainPresenterProvider, flavorDahoamRepositoryProvider, dataProvider, bootstrapProvider, fcbTrackingProvider);
  }

  public FlavorPresenterModule_ProvideSheetPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Stores references without resolving anything.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.flavorDahoamRepositoryProvider = flavorDahoamRepositoryProvider;
    this.dataProvider = dataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static SheetContract.Presenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {

    // Arguments are resolved left to right, with the repository before the paged data provider. An
    // exception from any provider stops the rest and skips the module call.
    return proxyProvideSheetPresenter(module, mainPresenterProvider.get(), flavorDahoamRepositoryProvider.get(), dataProvider.get(), bootstrapProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Equivalent to the constructor, with no validation.
   */
  public static FlavorPresenterModule_ProvideSheetPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<PagedDataProvider<DelegateTypedItem>> dataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideSheetPresenterFactory(module, mainPresenterProvider, flavorDahoamRepositoryProvider, dataProvider, bootstrapProvider, fcbTrackingProvider);
  }

  /**
   * Accepts already-resolved values, so tests or other callers can build the presenter without
   * providers.
   */
  public static SheetContract.Presenter proxyProvideSheetPresenter(FlavorPresenterModule instance,
      FlavorMainPresenter mainPresenter, FlavorDahoamRepository flavorDahoamRepository,
      PagedDataProvider<DelegateTypedItem> dataProvider, Bootstrap bootstrap, FcbTracking fcbTracking) {
    // A null from provideSheetPresenter raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideSheetPresenter(mainPresenter, flavorDahoamRepository, dataProvider, bootstrap, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
