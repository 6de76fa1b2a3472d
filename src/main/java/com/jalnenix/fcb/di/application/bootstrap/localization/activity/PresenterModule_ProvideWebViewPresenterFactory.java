/*
 * Dagger factory that produces the web view presenter, the widest presenter binding here with six
 * inputs: the main presenter, the bootstrap model, a bootstrap menu entry, the current locale, the
 * localization object and tracking. The constructor only stores the module and the six providers.
 * get() resolves them all and calls the static provide method, which forwards the values to
 * PresenterModule.provideWebViewPresenter and null-checks the returned presenter. Nothing is
 * cached, so each get() resolves all six providers and runs the module method again; any reuse has
 * to come from the providers themselves.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterModule_ProvideWebViewPresenterFactory implements Factory<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> {
  private final PresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * Supplies the menu entry the web view presenter is built for, resolved separately from the full
   * bootstrap.
   */
  private final Provider<BootstrapMenu> bootstrapMenuProvider;

  /**
   * Yields the Locale model from the bootstrap package, not java.util.Locale.
   */
  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideWebViewPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.bootstrapMenuProvider = bootstrapMenuProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public WebViewContract.WebViewPresenter<WebViewContract.WebViewView> get() {
    // All six providers are queried on every call, in argument order: main presenter, bootstrap,
    // menu, locale, localization, tracking; an exception from any of them stops the call before
    // the module is reached.
    return provideWebViewPresenter(module, mainPresenterProvider.get(), bootstrapProvider.get(), bootstrapMenuProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideWebViewPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapMenu> bootstrapMenuProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Same effect as the constructor; the argument order has to match the constructor's parameter
    // order, since several providers differ only by type parameter.
    return new PresenterModule_ProvideWebViewPresenterFactory(module, mainPresenterProvider, bootstrapProvider, bootstrapMenuProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static WebViewContract.WebViewPresenter<WebViewContract.WebViewView> provideWebViewPresenter(
      PresenterModule module, FlavorMainContract.FlavorMainPresenter mainPresenter,
      Bootstrap bootstrap, BootstrapMenu bootstrapMenu, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    // A null return from the module becomes a NullPointerException from Dagger's check rather than
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideWebViewPresenter(mainPresenter, bootstrap, bootstrapMenu, currentLocale, localization, fcbTracking));
  }
}
