/*
 * Factory that asks BootstrapModule for the competition ids on every get and fails fast if the
 * module returns null. create and the constructor only store the module.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BootstrapModule_ProvideBootstrapCompetitionsIdsFactory implements Factory<BootstrapCompetitionsIds> {
  private final BootstrapModule module;

  public BootstrapModule_ProvideBootstrapCompetitionsIdsFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public BootstrapCompetitionsIds get() {
    // Each call goes back to the module, so the result reflects whatever the module returns at
    // that moment.
    return provideBootstrapCompetitionsIds(module);
  }

  public static BootstrapModule_ProvideBootstrapCompetitionsIdsFactory create(
      BootstrapModule module) {
    return new BootstrapModule_ProvideBootstrapCompetitionsIdsFactory(module);
  }

  public static BootstrapCompetitionsIds provideBootstrapCompetitionsIds(BootstrapModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapCompetitionsIds());
  }
}
