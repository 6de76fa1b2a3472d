/*
 * Factory that fetches the flavor feeds configuration from BootstrapModule on every get and
 * rejects a null result. create and the constructor only store the module.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapModule_ProvideBootstrapFeedsFactory implements Factory<FlavorBootstrapFeeds> {
  private final BootstrapModule module;

  public BootstrapModule_ProvideBootstrapFeedsFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public FlavorBootstrapFeeds get() {
    // Nothing is cached; every call goes back to the module.
    return provideBootstrapFeeds(module);
  }

  public static BootstrapModule_ProvideBootstrapFeedsFactory create(BootstrapModule module) {
    return new BootstrapModule_ProvideBootstrapFeedsFactory(module);
  }

  public static FlavorBootstrapFeeds provideBootstrapFeeds(BootstrapModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapFeeds());
  }
}
