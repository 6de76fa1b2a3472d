/*
 * Dagger factory that builds a DefaultBootstrapStorage around a storage taken from its provider,
 * via StorageModule.provideBootstrapStorage. In the module that storage is the one qualified
 * @DefaultSettingsStorage, so bootstrap data lives under the same preferences name as the user,
 * debug and app-rate settings. Each get creates a new wrapper.
 */
package com.jalnenix.fcb.di.application.settings;

import com.jalnenix.fcb.settings.BootstrapStorage;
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
public final class StorageModule_ProvideBootstrapStorageFactory implements Factory<BootstrapStorage> {
  private final StorageModule module;

  private final Provider<Storage> storageProvider;

  public StorageModule_ProvideBootstrapStorageFactory(StorageModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public BootstrapStorage get() {
    return provideBootstrapStorage(module, storageProvider.get());
  }

  public static StorageModule_ProvideBootstrapStorageFactory create(StorageModule module,
      Provider<Storage> storageProvider) {
    return new StorageModule_ProvideBootstrapStorageFactory(module, storageProvider);
  }

  public static BootstrapStorage provideBootstrapStorage(StorageModule instance, Storage storage) {
    // The not-null check turns a null module result into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapStorage(storage));
  }
}
