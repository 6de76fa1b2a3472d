/*
 * Dagger factory that turns the storage supplied by its provider into app-rate settings by
 * delegating to SettingsModule.provideAppRateSettings. It is made through create, and every get
 * pulls a storage from the provider and calls the module method again, since nothing here caches
 * the result.
 */
package com.jalnenix.fcb.di.application.settings;

import com.jalnenix.fcb.rate.FcbAppRateSettings;
import com.jalnenix.fcb.settings.Storage;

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
public final class SettingsModule_ProvideAppRateSettingsFactory implements Factory<FcbAppRateSettings> {
  private final SettingsModule module;

  private final Provider<Storage> storageProvider;

  public SettingsModule_ProvideAppRateSettingsFactory(SettingsModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public FcbAppRateSettings get() {
    return provideAppRateSettings(module, storageProvider.get());
  }

  public static SettingsModule_ProvideAppRateSettingsFactory create(SettingsModule module,
      Provider<Storage> storageProvider) {
    return new SettingsModule_ProvideAppRateSettingsFactory(module, storageProvider);
  }

  public static FcbAppRateSettings provideAppRateSettings(SettingsModule instance,
      Storage storage) {
    // A null from the module method becomes a NullPointerException here rather than being
    // injected; the shown module method returns a newly constructed object, so this check does not
    // fire for it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRateSettings(storage));
  }
}
