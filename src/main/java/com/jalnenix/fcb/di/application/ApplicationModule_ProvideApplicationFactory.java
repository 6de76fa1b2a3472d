/*
 * Supplies the FcbApplication held by an ApplicationModule: get and the static provideApplication
 * both call the module's provideApplication each time and throw rather than return null.
 */
package com.jalnenix.fcb.di.application;

import com.jalnenix.fcb.FcbApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideApplicationFactory implements Factory<FcbApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FcbApplication get() {
    return provideApplication(module);
  }

  /**
   * create and the constructor only store the module; nothing is asked of it until get.
   */
  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static FcbApplication provideApplication(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
