/*
 * Supplies a LineupDataProvider by resolving a LiveMatchRepository and the Bootstrap from stored
 * providers and passing them to provideMatchLineupDataProvider on the module. Calls flow from get
 * to provideInstance and then to proxyProvideMatchLineupDataProvider; only the last of these calls
 * the module, and it null-checks the result.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.matchdetails.lineup.provider.LineupDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderModule_ProvideMatchLineupDataProviderFactory implements Provider {
  private final DataProviderModule module;

  private final Provider<LiveMatchRepository> repositoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public DataProviderModule_ProvideMatchLineupDataProviderFactory(DataProviderModule module,
      Provider<LiveMatchRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public LineupDataProvider get() {
    LineupDataProvider instance = provideInstance(module, repositoryProvider, bootstrapProvider);
    return instance;
  }

  public static LineupDataProvider provideInstance(DataProviderModule module,
      Provider<LiveMatchRepository> repositoryProvider, Provider<Bootstrap> bootstrapProvider) {
    // Argument order sets the resolution order: the repository first, the Bootstrap second, the
    // module last. A failure in either provider stops the chain before the module runs.
    return proxyProvideMatchLineupDataProvider(module, repositoryProvider.get(), bootstrapProvider.get());
  }

  public static DataProviderModule_ProvideMatchLineupDataProviderFactory create(
      DataProviderModule module, Provider<LiveMatchRepository> repositoryProvider,
      Provider<Bootstrap> bootstrapProvider) {
    // Static factory with the same argument order as the constructor; it stores the providers
    // without resolving them.
    return new DataProviderModule_ProvideMatchLineupDataProviderFactory(module, repositoryProvider, bootstrapProvider);
  }

  public static LineupDataProvider proxyProvideMatchLineupDataProvider(DataProviderModule instance,
      LiveMatchRepository repository, Bootstrap bootstrap) {
    // A null from the module triggers a NullPointerException with this message, so get never
    // returns null.
    return Preconditions.checkNotNull(instance.provideMatchLineupDataProvider(repository, bootstrap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
