/*
 * Builds the paged social-news sidebar card provider from two repositories, tagboard and live
 * bootstrap data, two board URL strings and localization via
 * FlavorDataProviderModule.provideSocialNewsSidebarCardDataProvider. The instance stores the
 * module and seven providers. get() passes them to the static provideInstance, which resolves each
 * once per call and forwards the values to the static proxy method. That method invokes the module
 * and refuses a null result. Because the two URL providers share the type Provider<String>, only
 * their position in each parameter list keeps them apart.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.TagboardRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideSocialNewsSidebarCardDataProviderFactory implements Provider<PagedDataProvider<DelegateTypedItem>> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<TagboardRepository> tagboardRepositoryProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  /**
   * Same type as miaSanMiaBoardUrlProvider, so swapping the two in any constructor, create or
   * proxy call still compiles but sends each URL to the wrong parameter.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  /**
   * Must stay after socialPostsBoardUrlProvider in every parameter list, because the module method
   * receives the strings in that order.
   */
  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Stores all eight references without calling or null-checking them, so dependency problems
   * surface only on get().
   */
  public FlavorDataProviderModule_ProvideSocialNewsSidebarCardDataProviderFactory(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<TagboardRepository> tagboardRepositoryProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    this.module = module;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.tagboardRepositoryProvider = tagboardRepositoryProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.bootstrapLiveProvider = bootstrapLiveProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PagedDataProvider<DelegateTypedItem> get() {
    // Every call resolves all seven dependencies again and asks the module for a new provider,
    // since nothing is cached here.
    return provideInstance(module, dahoamRepositoryProvider, tagboardRepositoryProvider, bootstrapTagboardProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> provideInstance(FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<TagboardRepository> tagboardRepositoryProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    // The values are resolved left to right: dahoam repository, tagboard repository, tagboard
    // bootstrap, social posts URL, second board URL, live bootstrap, localization. An exception
    // from any provider stops the chain before the module is called.
    return proxyProvideSocialNewsSidebarCardDataProvider(module, dahoamRepositoryProvider.get(), tagboardRepositoryProvider.get(), bootstrapTagboardProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), bootstrapLiveProvider.get(), localizationProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor. The two String providers must
   * be passed in the order shown.
   */
  public static FlavorDataProviderModule_ProvideSocialNewsSidebarCardDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<TagboardRepository> tagboardRepositoryProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvideSocialNewsSidebarCardDataProviderFactory(module, dahoamRepositoryProvider, tagboardRepositoryProvider, bootstrapTagboardProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, bootstrapLiveProvider, localizationProvider);
  }

  /**
   * Parameter order mirrors provideInstance. The two String values are forwarded to the module
   * positionally, so their order here decides which board URL the module sees as which.
   */
  public static PagedDataProvider<DelegateTypedItem> proxyProvideSocialNewsSidebarCardDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository,
      TagboardRepository tagboardRepository, BootstrapTagboard bootstrapTagboard,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, BootstrapLive bootstrapLive,
      Localization localization) {
    // A null from the module method raises a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideSocialNewsSidebarCardDataProvider(dahoamRepository, tagboardRepository, bootstrapTagboard, socialPostsBoardUrl, miaSanMiaBoardUrl, bootstrapLive, localization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
