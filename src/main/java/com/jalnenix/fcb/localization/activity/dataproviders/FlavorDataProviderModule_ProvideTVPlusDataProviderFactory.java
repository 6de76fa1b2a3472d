/*
 * Supplies the paged DelegateTypedItem provider for TV plus content through
 * FlavorDataProviderModule.provideTVPlusDataProvider, using a FlavorDahoamRepository, a
 * BootstrapLive and a Localization. The constructor and create() only keep the providers. get()
 * hands them to provideInstance, which resolves all three and calls the static proxy, and the
 * proxy invokes the module and turns a null result into an exception.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideTVPlusDataProviderFactory implements Provider<PagedDataProvider<DelegateTypedItem>> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Stores the module and three providers without calling get() on any of them, so building the
   * factory has no side effects on the dependencies.
   */
  public FlavorDataProviderModule_ProvideTVPlusDataProviderFactory(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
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

  public static PagedDataProvider<DelegateTypedItem> provideInstance(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    // Resolves the repository, then BootstrapLive, then Localization, each once per call, and
    // passes them in the order the module method expects.
    return proxyProvideTVPlusDataProvider(module, dahoamRepositoryProvider.get(), bootstrapLiveProvider.get(), localizationProvider.get());
  }

  /**
   * Produces a factory equal to calling the constructor directly. It is static so callers need no
   * existing instance.
   */
  public static FlavorDataProviderModule_ProvideTVPlusDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvideTVPlusDataProviderFactory(
        module, dahoamRepositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> proxyProvideTVPlusDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository,
      BootstrapLive bootstrapLive, Localization localization) {
    // Guards against the module returning null. A null result raises a NullPointerException with
    // this message rather than being handed back from get().
    return Preconditions.checkNotNull(
        instance.provideTVPlusDataProvider(dahoamRepository, bootstrapLive, localization),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
