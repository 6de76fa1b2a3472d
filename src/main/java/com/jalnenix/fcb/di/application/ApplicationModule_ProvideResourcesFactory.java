/*
 * Supplies Android Resources from an ApplicationModule: get calls the module's provideResources on
 * every request and throws if it returns null, so callers never receive a null Resources.
 */
package com.jalnenix.fcb.di.application;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideResourcesFactory(module);
  }

  /**
   * The static form lets other code reach the module method with the same null check but without a
   * factory object.
   */
  public static Resources provideResources(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
