/*
 * Dagger factory for the @DefaultSettingsStorage binding: each get pulls the application and the
 * ObjectMapper from their providers and passes them to
 * StorageModule.provideDefaultSettingsStorage, which opens a SharedPreferencesStorage under
 * LOCAL_PREFERENCES. The result is not cached, so every call yields a new Storage object over the
 * same preferences name, and the settings, bootstrap and app-rate bindings may each receive their
 * own instance when injected.
 */
package com.jalnenix.fcb.di.application.settings;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.FcbApplication;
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
public final class StorageModule_ProvideDefaultSettingsStorageFactory implements Factory<Storage> {
  private final StorageModule module;

  private final Provider<FcbApplication> applicationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StorageModule_ProvideDefaultSettingsStorageFactory(StorageModule module,
      Provider<FcbApplication> applicationProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Storage get() {
    return provideDefaultSettingsStorage(module, applicationProvider.get(), objectMapperProvider.get());
  }

  public static StorageModule_ProvideDefaultSettingsStorageFactory create(StorageModule module,
      Provider<FcbApplication> applicationProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new StorageModule_ProvideDefaultSettingsStorageFactory(module, applicationProvider, objectMapperProvider);
  }

  public static Storage provideDefaultSettingsStorage(StorageModule instance,
      FcbApplication fcbApplication, ObjectMapper objectMapper) {
    // A null from the module method becomes a NullPointerException; the static form lets a caller
    // that already holds both arguments reach the module directly.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSettingsStorage(fcbApplication, objectMapper));
  }
}
