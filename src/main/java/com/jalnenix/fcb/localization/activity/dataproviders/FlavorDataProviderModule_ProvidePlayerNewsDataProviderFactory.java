/*
 * Supplies the player news data provider by resolving the repository and passing it to
 * FlavorDataProviderModule.providePlayerNewsDataProvider. get() goes through the static
 * provideInstance and then the static proxy method, which null-checks the module's result.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.player.news.provider.PlayerNewsDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvidePlayerNewsDataProviderFactory implements Provider<PlayerNewsDataProvider> {
  private final FlavorDataProviderModule module;

  private final Provider<FlavorDahoamRepository> repositoryProvider;

  public FlavorDataProviderModule_ProvidePlayerNewsDataProviderFactory(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayerNewsDataProvider get() {
    // No result is stored, so every call resolves the repository and asks the module again.
    return provideInstance(module, repositoryProvider);
  }

  public static PlayerNewsDataProvider provideInstance(FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> repositoryProvider) {
    return proxyProvidePlayerNewsDataProvider(module, repositoryProvider.get());
  }

  public static FlavorDataProviderModule_ProvidePlayerNewsDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider) {
    return new FlavorDataProviderModule_ProvidePlayerNewsDataProviderFactory(module, repositoryProvider);
  }

  public static PlayerNewsDataProvider proxyProvidePlayerNewsDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository repository) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePlayerNewsDataProvider(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
