/*
 * Dagger factory that produces the Localization by calling providesLocalization() on the
 * LocalizationModule it holds, through either get() or the static helper.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizationModule_ProvidesLocalizationFactory implements Factory<Localization> {
  private final LocalizationModule module;

  public LocalizationModule_ProvidesLocalizationFactory(LocalizationModule module) {
    this.module = module;
  }

  @Override
  public Localization get() {
    return providesLocalization(module);
  }

  public static LocalizationModule_ProvidesLocalizationFactory create(LocalizationModule module) {
    return new LocalizationModule_ProvidesLocalizationFactory(module);
  }

  public static Localization providesLocalization(LocalizationModule instance) {
    // A null from the module raises NullPointerException here instead of being injected. Each call
    // builds a new instance from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalization());
  }
}
