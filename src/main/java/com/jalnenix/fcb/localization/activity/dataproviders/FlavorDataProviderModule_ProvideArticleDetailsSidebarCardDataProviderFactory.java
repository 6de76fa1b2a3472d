/*
 * Supplies the paged DelegateTypedItem provider for an article details sidebar card, built by
 * FlavorDataProviderModule.provideArticleDetailsSidebarCardDataProvider from a single repository.
 * The constructor and create keep the module and the repository provider. get resolves the
 * repository through provideInstance and passes it to the proxy method, which calls the module and
 * rejects null.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideArticleDetailsSidebarCardDataProviderFactory implements Provider<PagedDataProvider<DelegateTypedItem>> {
   private final FlavorDataProviderModule module;

   private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

   public FlavorDataProviderModule_ProvideArticleDetailsSidebarCardDataProviderFactory(
       FlavorDataProviderModule module,
       Provider<FlavorDahoamRepository> dahoamRepositoryProvider) {
     this.module = module;
     this.dahoamRepositoryProvider = dahoamRepositoryProvider;
   }

  @Override
  public PagedDataProvider<DelegateTypedItem> get() {
    return provideInstance(module, dahoamRepositoryProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> provideInstance(
      FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider) {
    // The repository provider is consulted and the module is called on every get, so this class
    // never hands back an earlier result on its own.
    return proxyProvideArticleDetailsSidebarCardDataProvider(module, dahoamRepositoryProvider.get());
  }

  public static FlavorDataProviderModule_ProvideArticleDetailsSidebarCardDataProviderFactory create(
      FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider) {
    return new FlavorDataProviderModule_ProvideArticleDetailsSidebarCardDataProviderFactory(module, dahoamRepositoryProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> proxyProvideArticleDetailsSidebarCardDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideArticleDetailsSidebarCardDataProvider(dahoamRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
