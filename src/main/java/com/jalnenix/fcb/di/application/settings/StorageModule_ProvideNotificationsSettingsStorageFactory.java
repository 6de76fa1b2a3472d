/*
 * Dagger factory for the @NotificationSettingsStorage binding, the same in shape as the default
 * storage factory but reaching StorageModule.provideNotificationsSettingsStorage, which opens a
 * SharedPreferencesStorage under the private NOTIFICATION_SETTINGS name. The qualifier matters:
 * both bindings have type Storage, and only the qualifier decides whether notification data or the
 * main local settings are read. Each get builds a fresh Storage from the application and
 * ObjectMapper its providers return.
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
public final class StorageModule_ProvideNotificationsSettingsStorageFactory implements Factory<Storage> {
  private final StorageModule module;

  private final Provider<FcbApplication> applicationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StorageModule_ProvideNotificationsSettingsStorageFactory(StorageModule module,
      Provider<FcbApplication> applicationProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Storage get() {
    return provideNotificationsSettingsStorage(module, applicationProvider.get(), objectMapperProvider.get());
  }

  public static StorageModule_ProvideNotificationsSettingsStorageFactory create(StorageModule module,
      Provider<FcbApplication> applicationProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new StorageModule_ProvideNotificationsSettingsStorageFactory(module, applicationProvider, objectMapperProvider);
  }

  public static Storage provideNotificationsSettingsStorage(StorageModule instance,
      FcbApplication fcbApplication, ObjectMapper objectMapper) {
    // A null from the module method is rejected here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsSettingsStorage(fcbApplication, objectMapper));
  }
}
