/*
 * Dagger factory for the main presenter binding, holding the module and one provider for each of
 * the nine parameters of its provides method. get resolves every provider in parameter order and
 * passes the values to the static provideMainPresenter, which calls the module and rejects a null
 * presenter. The factory stores no instance, so each get on it builds a new presenter, and any
 * reuse within the activity scope has to come from outside this class.
 */
package com.jalnenix.fcb.localization;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.notifications.DeeplinkManager;
import com.jalnenix.fcb.rate.FcbAppRate;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.NavigationDelegate;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorMainPresenterModule_ProvideMainPresenterFactory
        implements Factory<FlavorMainContract.FlavorMainPresenter> {
  private final FlavorMainPresenterModule module;

  /**
   * The application is only passed through to the module, which reads the retry handler from it
   * instead of receiving that handler from the graph.
   */
  private final Provider<FcbApplication> fcbApplicationProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<NavigationDelegate> navigationDelegateProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapMenu> bootstrapMenuProvider;

  private final Provider<DeeplinkManager> deeplinkManagerProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * This provider may return null, since the module parameter is nullable, and get passes that
   * value on unchecked.
   */
  private final Provider<FcbAppRate> fcbAppRateProvider;

  public FlavorMainPresenterModule_ProvideMainPresenterFactory(
      FlavorMainPresenterModule module,
      Provider<FcbApplication> fcbApplicationProvider,
      Provider<Localization> localizationProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NavigationDelegate> navigationDelegateProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<FcbAppRate> fcbAppRateProvider) {
    this.module = module;
    this.fcbApplicationProvider = fcbApplicationProvider;
    this.localizationProvider = localizationProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.navigationDelegateProvider = navigationDelegateProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.bootstrapMenuProvider = bootstrapMenuProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.fcbAppRateProvider = fcbAppRateProvider;
  }

  /**
   * Each call invokes all nine providers in the module method's parameter order; a provider that
   * throws aborts creation before the module runs.
   */
  @Override
  public FlavorMainContract.FlavorMainPresenter get() {
    return provideMainPresenter(
        module,
        fcbApplicationProvider.get(),
        localizationProvider.get(),
        userSettingsProvider.get(),
        navigationDelegateProvider.get(),
        bootstrapProvider.get(),
        bootstrapMenuProvider.get(),
        deeplinkManagerProvider.get(),
        currentLocaleProvider.get(),
        fcbAppRateProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get.
   */
  public static FlavorMainPresenterModule_ProvideMainPresenterFactory create(
      FlavorMainPresenterModule module,
      Provider<FcbApplication> fcbApplicationProvider,
      Provider<Localization> localizationProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<NavigationDelegate> navigationDelegateProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<Locale> currentLocaleProvider,
      Provider<FcbAppRate> fcbAppRateProvider) {
    return new FlavorMainPresenterModule_ProvideMainPresenterFactory(
        module,
        fcbApplicationProvider,
        localizationProvider,
        userSettingsProvider,
        navigationDelegateProvider,
        bootstrapProvider,
        bootstrapMenuProvider,
        deeplinkManagerProvider,
        currentLocaleProvider,
        fcbAppRateProvider);
  }

  public static FlavorMainContract.FlavorMainPresenter provideMainPresenter(
      FlavorMainPresenterModule instance,
      FcbApplication application,
      Localization localization,
      UserSettings userSettings,
      NavigationDelegate navigationDelegate,
      Bootstrap bootstrapData,
      BootstrapMenu bootstrapMenu,
      DeeplinkManager deeplinkManager,
      Locale currentLocale,
      @Nullable FcbAppRate fcbAppRate) {
    // Throws a NullPointerException if the module returns null; the module always returns a newly
    // constructed presenter, so this fires only if that changes.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMainPresenter(
            application,
            localization,
            userSettings,
            navigationDelegate,
            bootstrapData,
            bootstrapMenu,
            deeplinkManager,
            currentLocale,
            fcbAppRate));
  }
}
