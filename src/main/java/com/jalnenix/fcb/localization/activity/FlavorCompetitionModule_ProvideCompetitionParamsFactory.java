/*
 * Supplies the competition parameter list to Dagger. On each request it fetches Bootstrap and
 * Localization from their providers and calls FlavorCompetitionModule with them. No result is
 * kept, so each get() builds a fresh list.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.CompetitionParams;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorCompetitionModule_ProvideCompetitionParamsFactory implements Factory<List<CompetitionParams>> {
  /**
   * The module instance passed in at construction; every request calls provideCompetitionParams on
   * this same object.
   */
  private final FlavorCompetitionModule module;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public FlavorCompetitionModule_ProvideCompetitionParamsFactory(
      FlavorCompetitionModule module,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.module = module;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public List<CompetitionParams> get() {
    // Both dependencies are fetched from their providers on every call, before the module method
    // runs.
    return provideCompetitionParams(module, bootstrapProvider.get(), localizationProvider.get());
  }

  public static FlavorCompetitionModule_ProvideCompetitionParamsFactory create(
      FlavorCompetitionModule module,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    // Gives the same result as calling the constructor with the same three arguments.
    return new FlavorCompetitionModule_ProvideCompetitionParamsFactory(
        module, bootstrapProvider, localizationProvider);
  }

  /**
   * Static, so the module method can be run with given values and no factory instance.
   */
  public static List<CompetitionParams> provideCompetitionParams(
      FlavorCompetitionModule instance, Bootstrap bootstrap, Localization localization) {
    // A null list from the module throws NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCompetitionParams(bootstrap, localization));
  }
}
