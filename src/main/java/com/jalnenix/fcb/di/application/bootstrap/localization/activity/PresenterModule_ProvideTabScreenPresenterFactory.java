/*
 * Dagger factory that produces the tab screen presenter, typed as a Presenter bound to
 * TabScreenContract.View. It stores the module with providers for the main presenter, a sponsor
 * item and the tracking object. get() resolves the three values and hands them to the static
 * provide method, which calls PresenterModule.provideTabScreenPresenter and rejects a null result.
 * The wiring matches the settings presenter factory, including a nullable sponsor item that
 * reaches the module unchecked.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract;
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
public final class PresenterModule_ProvideTabScreenPresenterFactory implements Factory<TabScreenContract.Presenter<TabScreenContract.View>> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  /**
   * Supplies a BootstrapSponsorItem, which may be null as the provide method's annotation allows.
   */
  private final Provider<BootstrapSponsorItem> bootstrapProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideTabScreenPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public TabScreenContract.Presenter<TabScreenContract.View> get() {
    // Providers are resolved left to right on every call: main presenter, sponsor item, tracker.
    return provideTabScreenPresenter(module, mainPresenterProvider.get(), bootstrapProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideTabScreenPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideTabScreenPresenterFactory(module, mainPresenterProvider, bootstrapProvider, fcbTrackingProvider);
  }

  /**
   * Static entry point that callers holding the values already can use without a factory instance;
   * the sponsor item may be null, the result may not.
   */
  public static TabScreenContract.Presenter<TabScreenContract.View> provideTabScreenPresenter(
      PresenterModule module, FlavorMainContract.FlavorMainPresenter mainPresenter,
      @Nullable BootstrapSponsorItem bootstrap, FcbTracking fcbTracking) {
    // The generic Presenter type has to match the module method's return type, since this call
    // passes that value straight through the null check.
    return Preconditions.checkNotNullFromProvides(module.provideTabScreenPresenter(mainPresenter, bootstrap, fcbTracking));
  }
}
