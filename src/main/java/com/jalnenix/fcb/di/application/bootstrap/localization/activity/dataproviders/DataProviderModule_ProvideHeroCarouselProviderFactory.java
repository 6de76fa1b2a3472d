/*
 * Dagger factory for the hero carousel binding. It holds the module plus one Provider per
 * parameter of provideHeroCarouselProvider. Each get() reads every provider and hands the values
 * to the static method, which forwards them to the module and rejects a null result.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataProviderModule_ProvideHeroCarouselProviderFactory implements Factory<RequestingDataProvider<DelegateTypedItem>> {
  private final DataProviderModule module;

  // The constructor only stores these providers. Their values are read on each get(), so the
  // repository, live bootstrap and localization are resolved at call time, not when the factory is
  // built.
  private final Provider<FlavorDahoamRepository> repositoryProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<Localization> localizationProvider;

  public DataProviderModule_ProvideHeroCarouselProviderFactory(DataProviderModule module,
      Provider<FlavorDahoamRepository> repositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider,
      Provider<Localization> localizationProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.bootstrapLiveProvider = bootstrapLiveProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public RequestingDataProvider<DelegateTypedItem> get() {
    // Arguments are passed in the module method's order: repository, live bootstrap, then
    // localization.
    return provideHeroCarouselProvider(module, repositoryProvider.get(), bootstrapLiveProvider.get(), localizationProvider.get());
  }

  public static DataProviderModule_ProvideHeroCarouselProviderFactory create(
      DataProviderModule module, Provider<FlavorDahoamRepository> repositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider,
      Provider<Localization> localizationProvider) {
    return new DataProviderModule_ProvideHeroCarouselProviderFactory(module, repositoryProvider, bootstrapLiveProvider, localizationProvider);
  }

  public static RequestingDataProvider<DelegateTypedItem> provideHeroCarouselProvider(
      DataProviderModule instance, FlavorDahoamRepository repository, BootstrapLive bootstrapLive,
      Localization localization) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
    // @NonNull on the module method is not enforced by the compiler.
    return Preconditions.checkNotNullFromProvides(instance.provideHeroCarouselProvider(repository, bootstrapLive, localization));
  }
}
