/*
 * Factory that Dagger calls to obtain FcbTracking. Each get resolves the application and the user
 * settings from their providers and passes both to ApplicationModule.provideFcbTracking, which
 * builds a new tracking object. The class itself caches nothing.
 */
package com.jalnenix.fcb.di.application;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.settings.UserSettings;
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
public final class ApplicationModule_ProvideFcbTrackingFactory implements Factory<FcbTracking> {
  private final ApplicationModule module;

  private final Provider<FcbApplication> applicationProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public ApplicationModule_ProvideFcbTrackingFactory(ApplicationModule module,
      Provider<FcbApplication> applicationProvider, Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public FcbTracking get() {
    // Both providers are read on every call, the application first and then the settings, in the
    // module method's parameter order.
    return provideFcbTracking(module, applicationProvider.get(), userSettingsProvider.get());
  }

  public static ApplicationModule_ProvideFcbTrackingFactory create(ApplicationModule module,
      Provider<FcbApplication> applicationProvider, Provider<UserSettings> userSettingsProvider) {
    return new ApplicationModule_ProvideFcbTrackingFactory(module, applicationProvider, userSettingsProvider);
  }

  /**
   * Callers that already hold the module, application and settings can use this static form and
   * skip the provider lookups.
   */
  public static FcbTracking provideFcbTracking(ApplicationModule instance,
      FcbApplication application, UserSettings userSettings) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // which upholds the @NonNull promise made by provideFcbTracking.
    return Preconditions.checkNotNullFromProvides(instance.provideFcbTracking(application, userSettings));
  }
}
