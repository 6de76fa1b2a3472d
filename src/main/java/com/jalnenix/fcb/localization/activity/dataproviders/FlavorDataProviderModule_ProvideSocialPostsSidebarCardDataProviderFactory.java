/*
 * Builds the paged provider of DelegateTypedItem for the social posts sidebar card by passing
 * seven dependencies to FlavorDataProviderModule.provideSocialPostsSidebarCardDataProvider. The
 * constructor and create() only store one Provider per dependency, so nothing is resolved until
 * get() runs. Each get() goes through provideInstance, which resolves every Provider, and then
 * through the static proxy, which calls the module and rejects a null result. Nothing is cached
 * here, so every get() calls the module method again with freshly resolved values.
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

/**
 * The factory's own fields are final and set once, so one instance can serve many get() calls
 * without changing what it depends on.
 */
public final class FlavorDataProviderModule_ProvideSocialPostsSidebarCardDataProviderFactory implements Provider<PagedDataProvider<DelegateTypedItem>> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<TagboardRepository> tagboardRepositoryProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * The two Provider<String> parameters share a type and differ only by position, so swapping
   * socialPostsBoardUrlProvider and miaSanMiaBoardUrlProvider still compiles but hands the module
   * the wrong board URL.
   */
  public FlavorDataProviderModule_ProvideSocialPostsSidebarCardDataProviderFactory(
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
    // Delegates to the static path so that get() and any direct caller of provideInstance resolve
    // dependencies in exactly the same way.
    return provideInstance(
        module,
        dahoamRepositoryProvider,
        tagboardRepositoryProvider,
        bootstrapTagboardProvider,
        socialPostsBoardUrlProvider,
        miaSanMiaBoardUrlProvider,
        bootstrapLiveProvider,
        localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> provideInstance(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<TagboardRepository> tagboardRepositoryProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    // Each Provider is resolved exactly once per call, in parameter order, just before the module
    // method runs. A failure in any one of them propagates before the module is reached.
    return proxyProvideSocialPostsSidebarCardDataProvider(
        module,
        dahoamRepositoryProvider.get(),
        tagboardRepositoryProvider.get(),
        bootstrapTagboardProvider.get(),
        socialPostsBoardUrlProvider.get(),
        miaSanMiaBoardUrlProvider.get(),
        bootstrapLiveProvider.get(),
        localizationProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers. No Provider is asked for a value here.
   */
  public static FlavorDataProviderModule_ProvideSocialPostsSidebarCardDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<TagboardRepository> tagboardRepositoryProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<String> socialPostsBoardUrlProvider, Provider<String> miaSanMiaBoardUrlProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvideSocialPostsSidebarCardDataProviderFactory(
        module,
        dahoamRepositoryProvider,
        tagboardRepositoryProvider,
        bootstrapTagboardProvider,
        socialPostsBoardUrlProvider,
        miaSanMiaBoardUrlProvider,
        bootstrapLiveProvider,
        localizationProvider);
  }

  public static PagedDataProvider<DelegateTypedItem> proxyProvideSocialPostsSidebarCardDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository dahoamRepository,
      TagboardRepository tagboardRepository, BootstrapTagboard bootstrapTagboard,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, BootstrapLive bootstrapLive,
      Localization localization) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of letting null reach the object graph.
    return Preconditions.checkNotNull(
        instance.provideSocialPostsSidebarCardDataProvider(
            dahoamRepository,
            tagboardRepository,
            bootstrapTagboard,
            socialPostsBoardUrl,
            miaSanMiaBoardUrl,
            bootstrapLive,
            localization),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
