/*
 * Produces a paged data provider of DelegateTypedItem for all videos by passing a repository, a
 * BootstrapLive value and a Localization to FlavorDataProviderModule.provideAllVideosDataProvider.
 * Construction through create or the constructor only records the module and the three providers.
 * Each get runs provideInstance, which resolves the providers, and then the proxy method, which
 * calls the module and refuses a null result. The module is therefore called anew on every get.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideAllVideosDataProviderFactory implements Provider<PagedDataProvider<DelegateTypedItem>> {
   private final FlavorDataProviderModule module;

   private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

   /**
    * Takes BootstrapLive rather than Bootstrap, unlike the match centre, standings and cup
    * factories, which take Bootstrap.
    */
   private final Provider<BootstrapLive> bootstrapLiveProvider;

   private final Provider<Localization> localizationProvider;

   public FlavorDataProviderModule_ProvideAllVideosDataProviderFactory(
       FlavorDataProviderModule module,
       Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
       Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
     this.module = module;
     this.dahoamRepositoryProvider = dahoamRepositoryProvider;
     this.bootstrapLiveProvider = bootstrapLiveProvider;
     this.localizationProvider = localizationProvider;
   }

  @Override
  public PagedDataProvider<DelegateTypedItem> get() {
    return provideInstance(module, dahoamRepositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> provideInstance(FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    // Providers are resolved left to right: repository, then BootstrapLive, then Localization. An
    // exception from any of them stops the chain before the module method runs.
    return proxyProvideAllVideosDataProvider(module, dahoamRepositoryProvider.get(), bootstrapLiveProvider.get(), localizationProvider.get());
  }

  public static FlavorDataProviderModule_ProvideAllVideosDataProviderFactory create(
      FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    // Stores the providers without resolving them, so building the factory does not depend on the
    // repository or bootstrap being available yet.
    return new FlavorDataProviderModule_ProvideAllVideosDataProviderFactory(module, dahoamRepositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> proxyProvideAllVideosDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository,
      BootstrapLive bootstrapLive, Localization localization) {
    // A null return becomes a NullPointerException carrying this message, so get never yields
    // null.
    return Preconditions.checkNotNull(instance.provideAllVideosDataProvider(dahoamRepository, bootstrapLive, localization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
