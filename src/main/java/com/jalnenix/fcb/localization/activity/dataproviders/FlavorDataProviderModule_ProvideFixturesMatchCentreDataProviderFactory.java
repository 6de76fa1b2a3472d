/*
 * Supplies the fixtures match centre DataProvider by passing a repository and a Locale to
 * FlavorDataProviderModule.provideFixturesMatchCentreDataProvider. The constructor and create
 * record the module and providers only. Each get resolves the repository and locale through
 * provideInstance and calls the module through the proxy method, which rejects a null result.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.matchcentre.fixtures.FixturesMatchCentreContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorDataProviderModule_ProvideFixturesMatchCentreDataProviderFactory implements Provider<FixturesMatchCentreContract.DataProvider> {
   private final FlavorDataProviderModule module;

   private final Provider<FlavorDahoamRepository> repositoryProvider;

   /**
    * Provides the app's own Locale type from the bootstrap model package, not java.util.Locale, so
    * a provider of the platform Locale cannot be bound here.
    */
   private final Provider<Locale> localeProvider;

   public FlavorDataProviderModule_ProvideFixturesMatchCentreDataProviderFactory(
       FlavorDataProviderModule module,
       Provider<FlavorDahoamRepository> repositoryProvider, Provider<Locale> localeProvider) {
     this.module = module;
     this.repositoryProvider = repositoryProvider;
     this.localeProvider = localeProvider;
   }

  @Override
  public FixturesMatchCentreContract.DataProvider get() {
    return provideInstance(module, repositoryProvider, localeProvider);
  }

  public static FixturesMatchCentreContract.DataProvider provideInstance(
      FlavorDataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider,
      Provider<Locale> localeProvider) {
    // The repository is resolved before the locale. If either throws, the module is not called. A
    // new DataProvider is requested from the module on each get.
    return proxyProvideFixturesMatchCentreDataProvider(module, repositoryProvider.get(), localeProvider.get());
  }

  public static FlavorDataProviderModule_ProvideFixturesMatchCentreDataProviderFactory create(
      FlavorDataProviderModule module,
      Provider<FlavorDahoamRepository> repositoryProvider, Provider<Locale> localeProvider) {
    return new FlavorDataProviderModule_ProvideFixturesMatchCentreDataProviderFactory(module, repositoryProvider, localeProvider);
  }

  public static FixturesMatchCentreContract.DataProvider proxyProvideFixturesMatchCentreDataProvider(
      FlavorDataProviderModule instance, FlavorDahoamRepository repository, Locale locale) {
    // Throws a NullPointerException with this message when the module returns null, so get never
    // hands out null.
    return Preconditions.checkNotNull(instance.provideFixturesMatchCentreDataProvider(repository, locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
