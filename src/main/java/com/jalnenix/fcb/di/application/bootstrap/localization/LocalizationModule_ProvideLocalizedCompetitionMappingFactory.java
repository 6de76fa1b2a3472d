/*
 * Dagger factory for the localized competition map. It holds the LocalizationModule plus providers
 * for Bootstrap and Localization, resolves both on every get(), and hands them to the module
 * method. The static path wraps the result in a non-null check, matching the @NonNull declaration
 * on the module method.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizationModule_ProvideLocalizedCompetitionMappingFactory
    implements Factory<Map<String, String>> {
  private final LocalizationModule module;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public LocalizationModule_ProvideLocalizedCompetitionMappingFactory(
      LocalizationModule module,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.module = module;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public Map<String, String> get() {
    // Bootstrap is resolved before Localization. No caching happens in this factory, so any
    // scoping is left to whatever wraps it.
    return provideLocalizedCompetitionMapping(module, bootstrapProvider.get(), localizationProvider.get());
  }

  public static LocalizationModule_ProvideLocalizedCompetitionMappingFactory create(
      LocalizationModule module,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new LocalizationModule_ProvideLocalizedCompetitionMappingFactory(module, bootstrapProvider, localizationProvider);
  }

  public static Map<String, String> provideLocalizedCompetitionMapping(
      LocalizationModule instance,
      Bootstrap bootstrap,
      Localization localization) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalizedCompetitionMapping(bootstrap, localization));
  }
}
