/*
 * Factory that fetches the Bootstrap object from BootstrapModule on every get and throws if the
 * module returns null. create and the constructor only store the module.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapModule_ProvideBootstrapFactory implements Factory<Bootstrap> {
  private final BootstrapModule module;

  public BootstrapModule_ProvideBootstrapFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public Bootstrap get() {
    return provideBootstrap(module);
  }

  public static BootstrapModule_ProvideBootstrapFactory create(BootstrapModule module) {
    return new BootstrapModule_ProvideBootstrapFactory(module);
  }

  /**
   * Static form that runs the module method directly, without a factory instance.
   */
  public static Bootstrap provideBootstrap(BootstrapModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrap());
  }
}
