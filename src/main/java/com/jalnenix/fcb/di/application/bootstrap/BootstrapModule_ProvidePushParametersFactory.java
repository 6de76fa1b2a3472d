/*
 * Dagger factory that supplies BootstrapPushParameters by calling providePushParameters() on the
 * BootstrapModule it holds. Both get() and the static providePushParameters end in that module
 * call, and create() wraps a module in a new factory.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapModule_ProvidePushParametersFactory
    implements Factory<BootstrapPushParameters> {
  private final BootstrapModule module;

  public BootstrapModule_ProvidePushParametersFactory(BootstrapModule module) {
    this.module = module;
  }

  /**
   * No null check is applied, so a null from the module reaches the caller, and each call runs the
   * module method again because nothing is cached here.
   */
  @Override
  @Nullable
  public BootstrapPushParameters get() {
    return providePushParameters(module);
  }

  public static BootstrapModule_ProvidePushParametersFactory create(BootstrapModule module) {
    return new BootstrapModule_ProvidePushParametersFactory(module);
  }

  @Nullable
  public static BootstrapPushParameters providePushParameters(BootstrapModule instance) {
    return instance.providePushParameters();
  }
}
