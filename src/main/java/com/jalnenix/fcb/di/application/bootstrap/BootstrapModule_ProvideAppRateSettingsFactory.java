/*
 * Factory that returns BootstrapModule's app-rate settings on every get. The result is marked
 * nullable and is passed on without any null check. create and the constructor only store the
 * module.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapAppRateSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapModule_ProvideAppRateSettingsFactory implements Factory<BootstrapAppRateSettings> {
  private final BootstrapModule module;

  public BootstrapModule_ProvideAppRateSettingsFactory(BootstrapModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public BootstrapAppRateSettings get() {
    // Delegates straight to the module each time; no value is cached.
    return provideAppRateSettings(module);
  }

  public static BootstrapModule_ProvideAppRateSettingsFactory create(BootstrapModule module) {
    return new BootstrapModule_ProvideAppRateSettingsFactory(module);
  }

  @Nullable
  public static BootstrapAppRateSettings provideAppRateSettings(BootstrapModule instance) {
    // There is no checkNotNullFromProvides here, so a null from the module reaches the caller as
    // null.
    return instance.provideAppRateSettings();
  }
}
