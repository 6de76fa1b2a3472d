/*
 * Dagger factory for the app menu binding. It stores the module and providers for the main
 * presenter and tracking; get() pulls a value from each provider and hands them to the module
 * method through the static helper, so each get() returns a new presenter built from whatever the
 * providers supply at that moment.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.menu.AppMenuPresenter;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorPresenterModule_ProvideAppMenuPresenterFactory implements Factory<AppMenuPresenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideAppMenuPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public AppMenuPresenter get() {
    return provideAppMenuPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get());
  }

  // Only wraps its arguments; no presenter is built until get() is called.
  public static FlavorPresenterModule_ProvideAppMenuPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideAppMenuPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider);
  }

  // Static entry point that runs the module method without a factory object, for callers that
  // already hold both dependencies.
  public static AppMenuPresenter provideAppMenuPresenter(FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking tracking) {
    // checkNotNullFromProvides throws if the module method returns null, which enforces that a
    // binding not marked @Nullable never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppMenuPresenter(mainPresenter, tracking));
  }
}
