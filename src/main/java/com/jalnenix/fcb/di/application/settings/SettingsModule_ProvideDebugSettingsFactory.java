/*
 * Dagger factory producing DebugSettings from a storage taken from its provider, delegating to
 * SettingsModule.provideDebugSettings. Each get builds a new DefaultDebugSettings, since neither
 * this factory nor the module method keeps one.
 */
package com.jalnenix.fcb.di.application.settings;

import com.jalnenix.fcb.settings.DebugSettings;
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
public final class SettingsModule_ProvideDebugSettingsFactory implements Factory<DebugSettings> {
  private final SettingsModule module;

  private final Provider<Storage> storageProvider;

  public SettingsModule_ProvideDebugSettingsFactory(SettingsModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public DebugSettings get() {
    return provideDebugSettings(module, storageProvider.get());
  }

  public static SettingsModule_ProvideDebugSettingsFactory create(SettingsModule module,
      Provider<Storage> storageProvider) {
    return new SettingsModule_ProvideDebugSettingsFactory(module, storageProvider);
  }

  public static DebugSettings provideDebugSettings(SettingsModule instance, Storage storage) {
    // Null results from the module are turned into a NullPointerException; being static, this
    // method can also be called with a Storage already in hand, without going through the
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugSettings(storage));
  }
}
