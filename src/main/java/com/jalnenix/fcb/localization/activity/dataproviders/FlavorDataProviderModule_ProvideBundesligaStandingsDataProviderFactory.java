/*
 * Builds a requesting data provider of DelegateTypedItem for Bundesliga standings by handing a
 * repository and a Bootstrap to FlavorDataProviderModule.provideBundesligaStandingsDataProvider.
 * create and the constructor only store the module and the two providers. Every get resolves both
 * providers through provideInstance and then calls the module through the proxy method, which
 * refuses null.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its type and inputs match the match centre and cup factories, so only the module method called
 * in the proxy decides which provider this yields.
 */
public final class FlavorDataProviderModule_ProvideBundesligaStandingsDataProviderFactory implements Provider<RequestingDataProvider<DelegateTypedItem>> {
   private final FlavorDataProviderModule module;

   private final Provider<FlavorDahoamRepository> repositoryProvider;

   private final Provider<Bootstrap> bootstrapProvider;

   public FlavorDataProviderModule_ProvideBundesligaStandingsDataProviderFactory(
       FlavorDataProviderModule module,
       Provider<FlavorDahoamRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
     this.module = module;
     this.repositoryProvider = repositoryProvider;
     this.bootstrapProvider = bootstrapProvider;
   }

  @Override
  public RequestingDataProvider<DelegateTypedItem> get() {
    return provideInstance(module, repositoryProvider, bootstrapProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> provideInstance(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider,
      Provider<Bootstrap> bootstrapProvider) {
    // Arguments are evaluated left to right, so the repository provider runs before the Bootstrap
    // provider. Nothing is cached between calls.
    return proxyProvideBundesligaStandingsDataProvider(module, repositoryProvider.get(), bootstrapProvider.get());
  }

  public static FlavorDataProviderModule_ProvideBundesligaStandingsDataProviderFactory create(
      FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
    return new FlavorDataProviderModule_ProvideBundesligaStandingsDataProviderFactory(module, repositoryProvider, bootstrapProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> proxyProvideBundesligaStandingsDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository repository, Bootstrap bootstrap) {
    // A null from provideBundesligaStandingsDataProvider is turned into a NullPointerException
    // with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideBundesligaStandingsDataProvider(repository, bootstrap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
