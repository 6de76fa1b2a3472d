/*
 * Supplies the Champions League fixtures and standings data provider by forwarding to
 * FlavorDataProviderModule.provideFixturesStandingsProviderForChampionsLeague. The instance holds
 * the module and two dependency providers. get() passes them to the static provideInstance, which
 * resolves the repository and bootstrap and calls the static proxy method. That method asks the
 * module for the result and rejects a null.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideFixturesStandingsProviderForChampionsLeagueFactory implements Provider<RequestingDataProvider<DelegateTypedItem>> {
  /**
   * Module that builds the result. It is not null-checked here, so a null module only fails once
   * get() calls into it.
   */
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> repositoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public FlavorDataProviderModule_ProvideFixturesStandingsProviderForChampionsLeagueFactory(FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public RequestingDataProvider<DelegateTypedItem> get() {
    // Nothing is cached, so every call resolves both dependencies again and asks the module for a
    // fresh value.
    return provideInstance(module, repositoryProvider, bootstrapProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> provideInstance(FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
    // Arguments are evaluated left to right, so the repository is resolved before the bootstrap,
    // and both are resolved before the module runs.
    return proxyProvideFixturesStandingsProviderForChampionsLeague(module, repositoryProvider.get(), bootstrapProvider.get());
  }

  public static FlavorDataProviderModule_ProvideFixturesStandingsProviderForChampionsLeagueFactory create(FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
    return new FlavorDataProviderModule_ProvideFixturesStandingsProviderForChampionsLeagueFactory(module, repositoryProvider, bootstrapProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> proxyProvideFixturesStandingsProviderForChampionsLeague(FlavorDataProviderModule instance, FlavorDahoamRepository repository, Bootstrap bootstrap) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideFixturesStandingsProviderForChampionsLeague(repository, bootstrap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
