/*
 * Supplies the schedule screen's presenter, typed as a web view presenter over WebViewView, by
 * delegating to FlavorPresenterModule. The factory keeps the module and six providers. get asks
 * them for the main presenter, localization, tracking, bootstrap, bootstrap menu and current
 * locale, in that order. It passes them to the static proxy, which calls provideSchedulePresenter
 * and rejects a null result. Of the factories here, only this one takes a BootstrapMenu. Nothing
 * is cached between get calls.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.web.WebViewContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding has no scope or qualifier recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorPresenterModule_ProvideSchedulePresenterFactory implements Factory<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> {
  /**
   * Held for the factory's lifetime; the presenter is made by its provideSchedulePresenter method.
   */
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * Supplies the bootstrap menu, which the module method receives alongside the full bootstrap.
   */
  private final Provider<BootstrapMenu> bootstrapMenuProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * Fields are assigned in parameter order and no argument is checked. A null provider surfaces as
   * a NullPointerException in get.
   */
  public FlavorPresenterModule_ProvideSchedulePresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider,
      Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.bootstrapMenuProvider = bootstrapMenuProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  @Override
  public WebViewContract.WebViewPresenter<WebViewContract.WebViewView> get() {
    // Callers see the schedule only through the generic WebViewContract type. The providers are
    // queried left to right in the module method's parameter order.
    return provideSchedulePresenter(
        module,
        mainPresenterProvider.get(),
        localizationProvider.get(),
        fcbTrackingProvider.get(),
        bootstrapProvider.get(),
        bootstrapMenuProvider.get(),
        currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideSchedulePresenterFactory
      create(
          FlavorPresenterModule module,
          Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
          Provider<Localization> localizationProvider,
          Provider<FcbTracking> fcbTrackingProvider,
          Provider<Bootstrap> bootstrapProvider,
          Provider<BootstrapMenu> bootstrapMenuProvider,
          Provider<Locale> currentLocaleProvider) {
    // Forwards to the constructor; no dependency is resolved at this point.
    return new FlavorPresenterModule_ProvideSchedulePresenterFactory(
        module,
        mainPresenterProvider,
        localizationProvider,
        fcbTrackingProvider,
        bootstrapProvider,
        bootstrapMenuProvider,
        currentLocaleProvider);
  }

  /** Proxies {@link FlavorPresenterModule#provideSchedulePresenter(FlavorMainContract.FlavorMainPresenter, Localization, FcbTracking, Bootstrap, BootstrapMenu, Locale)}. */
  public static WebViewContract.WebViewPresenter<WebViewContract.WebViewView> provideSchedulePresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      Localization localization,
      FcbTracking fcbTracking,
      Bootstrap bootstrap,
      BootstrapMenu bootstrapMenu,
      Locale currentLocale) {
    // The module method's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null rather than returning it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSchedulePresenter(
            mainPresenter,
            localization,
            fcbTracking,
            bootstrap,
            bootstrapMenu,
            currentLocale));
  }
}
