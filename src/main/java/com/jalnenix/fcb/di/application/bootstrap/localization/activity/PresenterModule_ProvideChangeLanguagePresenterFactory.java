/*
 * Dagger factory that wraps PresenterModule's language-change presenter provider. It holds the
 * module and five Providers: main presenter, application, user settings, bootstrap and tracking.
 * get() resolves them in that order and passes the values to the module, which builds a new
 * ChangeLanguagePresenter on each call with the shown module. The static create method builds the
 * factory, and the static provide method lets callers with ready values skip the providers and
 * still get the null check.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.changelanguage.ChangeLanguageContract;
import com.jalnenix.fcb.settings.UserSettings;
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
public final class PresenterModule_ProvideChangeLanguagePresenterFactory implements Factory<ChangeLanguageContract.Presenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  /**
   * Supplies the FcbApplication that the module receives as fcbApplication.
   */
  private final Provider<FcbApplication> applicationProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public PresenterModule_ProvideChangeLanguagePresenterFactory(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbApplication> applicationProvider,
      Provider<UserSettings> userSettingsProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.applicationProvider = applicationProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public ChangeLanguageContract.Presenter get() {
    // Resolves the five providers in parameter order on each call. A provider that throws stops
    // construction before the module runs.
    return provideChangeLanguagePresenter(module, mainPresenterProvider.get(), applicationProvider.get(), userSettingsProvider.get(), bootstrapProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideChangeLanguagePresenterFactory create(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbApplication> applicationProvider,
      Provider<UserSettings> userSettingsProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideChangeLanguagePresenterFactory(module, mainPresenterProvider, applicationProvider, userSettingsProvider, bootstrapProvider, fcbTrackingProvider);
  }

  public static ChangeLanguageContract.Presenter provideChangeLanguagePresenter(PresenterModule module,
      FlavorMainPresenter mainPresenter, FcbApplication fcbApplication, UserSettings userSettings,
      Bootstrap bootstrap, FcbTracking fcbTracking) {
    // Throws if the module returns null; otherwise it returns the presenter unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideChangeLanguagePresenter(mainPresenter, fcbApplication, userSettings, bootstrap, fcbTracking));
  }
}
