/*
 * Builds a requesting data provider of DelegateTypedItem with fixtures and standings for the
 * DFB-Pokal by passing a repository and a Bootstrap to
 * FlavorDataProviderModule.provideFixturesStandingProviderForDfbPokal. create and the constructor
 * keep only references. Each get resolves both providers through provideInstance and calls the
 * module through the proxy method, which turns a null result into an exception.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * It has the same provided type and inputs as the Bundesliga standings and match centre factories,
 * so swapping the module method called below would compile and silently serve the wrong
 * competition.
 */
public final class FlavorDataProviderModule_ProvideFixturesStandingProviderForDfbPokalFactory implements Provider<RequestingDataProvider<DelegateTypedItem>> {
   private final FlavorDataProviderModule module;

   private final Provider<FlavorDahoamRepository> repositoryProvider;

   private final Provider<Bootstrap> bootstrapProvider;

   public FlavorDataProviderModule_ProvideFixturesStandingProviderForDfbPokalFactory(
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
    // The repository is resolved first, then Bootstrap. A failure in either stops the call before
    // the module method runs, and no result is reused between get calls.
    return proxyProvideFixturesStandingProviderForDfbPokal(module, repositoryProvider.get(), bootstrapProvider.get());
  }

  public static FlavorDataProviderModule_ProvideFixturesStandingProviderForDfbPokalFactory create(
      FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
    return new FlavorDataProviderModule_ProvideFixturesStandingProviderForDfbPokalFactory(module, repositoryProvider, bootstrapProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> proxyProvideFixturesStandingProviderForDfbPokal(
      FlavorDataProviderModule instance, FlavorDahoamRepository repository, Bootstrap bootstrap) {
    // A null from the module method raises a NullPointerException carrying this message rather
    // than being passed to the caller.
    return Preconditions.checkNotNull(instance.provideFixturesStandingProviderForDfbPokal(repository, bootstrap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
