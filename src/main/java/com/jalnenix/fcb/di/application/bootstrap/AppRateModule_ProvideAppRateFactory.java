/*
 * Factory that Dagger calls to obtain FcbAppRate. Each get resolves both settings inputs from
 * their providers and passes them to AppRateModule.provideAppRate, which returns a new helper or
 * null. create and the constructor only store the module and the providers.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.BootstrapAppRateSettings;
import com.jalnenix.fcb.rate.FcbAppRate;
import com.jalnenix.fcb.rate.FcbAppRateSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRateModule_ProvideAppRateFactory implements Factory<FcbAppRate> {
  private final AppRateModule module;

  private final Provider<BootstrapAppRateSettings> appRateSettingsProvider;

  private final Provider<FcbAppRateSettings> fcbAppRateSettingsProvider;

  public AppRateModule_ProvideAppRateFactory(AppRateModule module,
      Provider<BootstrapAppRateSettings> appRateSettingsProvider,
      Provider<FcbAppRateSettings> fcbAppRateSettingsProvider) {
    this.module = module;
    this.appRateSettingsProvider = appRateSettingsProvider;
    this.fcbAppRateSettingsProvider = fcbAppRateSettingsProvider;
  }

  @Nullable
  @Override
  public FcbAppRate get() {
    // The bootstrap settings provider may return null; that value is passed through unchanged, so
    // the module decides the outcome.
    return provideAppRate(module, appRateSettingsProvider.get(), fcbAppRateSettingsProvider.get());
  }

  public static AppRateModule_ProvideAppRateFactory create(AppRateModule module,
      Provider<BootstrapAppRateSettings> appRateSettingsProvider,
      Provider<FcbAppRateSettings> fcbAppRateSettingsProvider) {
    return new AppRateModule_ProvideAppRateFactory(module, appRateSettingsProvider, fcbAppRateSettingsProvider);
  }

  /**
   * Static form for callers that already hold the module and both settings objects.
   */
  @Nullable
  public static FcbAppRate provideAppRate(AppRateModule instance,
      @Nullable BootstrapAppRateSettings appRateSettings, FcbAppRateSettings fcbAppRateSettings) {
    // Unlike the non-null factories in this package, this call has no checkNotNullFromProvides
    // wrapper, because the module method is allowed to return null.
    return instance.provideAppRate(appRateSettings, fcbAppRateSettings);
  }
}
