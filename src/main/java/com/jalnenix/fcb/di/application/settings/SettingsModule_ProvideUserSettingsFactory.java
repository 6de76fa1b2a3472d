/*
 * Dagger factory that wraps a storage from its provider in DefaultUserSettings via
 * SettingsModule.provideUserSettings. Each get fetches the storage and builds a new UserSettings;
 * the module's locale binding takes a UserSettings, so every injected Locale may trigger one such
 * construction.
 */
package com.jalnenix.fcb.di.application.settings;

import com.jalnenix.fcb.settings.Storage;
import com.jalnenix.fcb.settings.UserSettings;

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
public final class SettingsModule_ProvideUserSettingsFactory implements Factory<UserSettings> {
  private final SettingsModule module;

  private final Provider<Storage> storageProvider;

  public SettingsModule_ProvideUserSettingsFactory(SettingsModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public UserSettings get() {
    return provideUserSettings(module, storageProvider.get());
  }

  public static SettingsModule_ProvideUserSettingsFactory create(SettingsModule module,
      Provider<Storage> storageProvider) {
    return new SettingsModule_ProvideUserSettingsFactory(module, storageProvider);
  }

  public static UserSettings provideUserSettings(SettingsModule instance, Storage storage) {
    // The not-null check makes a null from the module fail with a NullPointerException at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettings(storage));
  }
}
