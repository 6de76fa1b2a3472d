/*
 * Factory that fetches the live configuration from BootstrapModule on every get and throws if the
 * module returns null. create and the constructor only store the module.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapLive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapModule_ProvideBootstrapLiveFactory implements Factory<BootstrapLive> {
  private final BootstrapModule module;

  public BootstrapModule_ProvideBootstrapLiveFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public BootstrapLive get() {
    // Nothing is cached; every call goes back to the module.
    return provideBootstrapLive(module);
  }

  public static BootstrapModule_ProvideBootstrapLiveFactory create(BootstrapModule module) {
    return new BootstrapModule_ProvideBootstrapLiveFactory(module);
  }

  public static BootstrapLive provideBootstrapLive(BootstrapModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapLive());
  }
}
