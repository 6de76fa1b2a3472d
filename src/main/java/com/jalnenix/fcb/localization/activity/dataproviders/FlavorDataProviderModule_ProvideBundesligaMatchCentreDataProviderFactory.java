/*
 * Builds a requesting data provider of DelegateTypedItem for the Bundesliga match centre from a
 * repository and a Bootstrap, using
 * FlavorDataProviderModule.provideBundesligaMatchCentreDataProvider. References are stored at
 * construction. Resolution and the module call happen on each get, running get, then
 * provideInstance, then the proxy method, which converts a null from the module into an exception.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideBundesligaMatchCentreDataProviderFactory implements Provider<RequestingDataProvider<DelegateTypedItem>> {
   private final FlavorDataProviderModule module;

   private final Provider<FlavorDahoamRepository> repositoryProvider;

   private final Provider<Bootstrap> bootstrapProvider;

   public FlavorDataProviderModule_ProvideBundesligaMatchCentreDataProviderFactory(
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
    // The repository is resolved first and Bootstrap second. If either provider throws, the module
    // method is never called and nothing is returned.
    return proxyProvideBundesligaMatchCentreDataProvider(module, repositoryProvider.get(), bootstrapProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; it calls no provider.
   */
  public static FlavorDataProviderModule_ProvideBundesligaMatchCentreDataProviderFactory create(
      FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
    return new FlavorDataProviderModule_ProvideBundesligaMatchCentreDataProviderFactory(module, repositoryProvider, bootstrapProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> proxyProvideBundesligaMatchCentreDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository repository, Bootstrap bootstrap) {
    // Rejects a null result with a NullPointerException, so callers can rely on getting a non-null
    // provider.
    return Preconditions.checkNotNull(instance.provideBundesligaMatchCentreDataProvider(repository, bootstrap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
