/*
 * Supplies a WebViewContract.WebViewPresenter typed to WebViewView, made by
 * FlavorPresenterModule.provideAuthPresenter from six dependencies: main presenter, localization,
 * tracking, bootstrap, bootstrap menu and current locale. The constructor and create() just keep
 * the module and the six providers; get() resolves each provider and forwards the results through
 * the static provideAuthPresenter, which refuses a null presenter. Unlike the other presenter
 * factories here, localization comes before tracking, matching the module method's parameter
 * order.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorPresenterModule_ProvideAuthPresenterFactory implements Factory<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> {
  // Each get() asks this module for a presenter again; whether that yields a fresh object depends
  // on the module method, not on this class.
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  // Only this factory among these takes a BootstrapMenu; it is resolved alongside the Bootstrap
  // itself on every get().
  private final Provider<BootstrapMenu> bootstrapMenuProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideAuthPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider,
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
    // The six provider calls run left to right before the module is reached, so a failing
    // dependency prevents the module method from being invoked at all.
    return provideAuthPresenter(module, mainPresenterProvider.get(), localizationProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), bootstrapMenuProvider.get(), currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideAuthPresenterFactory create(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider,
      Provider<Locale> currentLocaleProvider) {
    return new FlavorPresenterModule_ProvideAuthPresenterFactory(module, mainPresenterProvider, localizationProvider, fcbTrackingProvider, bootstrapProvider, bootstrapMenuProvider, currentLocaleProvider);
  }

  public static WebViewContract.WebViewPresenter<WebViewContract.WebViewView> provideAuthPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      Localization localization, FcbTracking fcbTracking, Bootstrap bootstrap,
      BootstrapMenu bootstrapMenu, Locale currentLocale) {
    // Throws a NullPointerException instead of handing a null presenter to the injection site when
    // provideAuthPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPresenter(mainPresenter, localization, fcbTracking, bootstrap, bootstrapMenu, currentLocale));
  }
}
