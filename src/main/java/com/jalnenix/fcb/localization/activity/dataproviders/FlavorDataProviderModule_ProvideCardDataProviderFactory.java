/*
 * Dagger Factory that produces the latest-screen card provider by calling
 * FlavorDataProviderModule.provideCardDataProvider. The constructor, or the equivalent static
 * create, stores the module and one Provider for each parameter of that method. get() resolves
 * each Provider only when it is called and passes the values in parameter order to the static
 * provideCardDataProvider. That static method calls the module and refuses a null result. The
 * factory caches nothing, so each get() returns a newly constructed LatestCardsDataProvider.
 */
package com.jalnenix.fcb.localization.activity.dataproviders;

import com.jalnenix.common.provider.SimpleDataProvider;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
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
public final class FlavorDataProviderModule_ProvideCardDataProviderFactory implements Factory<SimpleDataProvider<DelegateTypedItem>> {
  /**
   * The module instance whose method does the work; get() uses this same object on every call.
   */
  private final FlavorDataProviderModule module;

  /**
   * The Providers are not asked for their values in the constructor, only inside get(), so
   * building the factory resolves none of the dependencies.
   */
  private final Provider<FcbApplication> applicationProvider;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<BootstrapLive> bootstrapLiveProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public FlavorDataProviderModule_ProvideCardDataProviderFactory(FlavorDataProviderModule module,
      Provider<FcbApplication> applicationProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.bootstrapLiveProvider = bootstrapLiveProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public SimpleDataProvider<DelegateTypedItem> get() {
    // Java evaluates the arguments left to right, so the values are resolved in this order:
    // application, repository, BootstrapLive, Bootstrap, Localization.
    return provideCardDataProvider(module, applicationProvider.get(), dahoamRepositoryProvider.get(), bootstrapLiveProvider.get(), bootstrapProvider.get(), localizationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static FlavorDataProviderModule_ProvideCardDataProviderFactory create(
      FlavorDataProviderModule module, Provider<FcbApplication> applicationProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<BootstrapLive> bootstrapLiveProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new FlavorDataProviderModule_ProvideCardDataProviderFactory(module, applicationProvider, dahoamRepositoryProvider, bootstrapLiveProvider, bootstrapProvider, localizationProvider);
  }

  /**
   * Because this method is static, code that already holds the five dependencies can build the
   * card provider without creating a factory.
   */
  public static SimpleDataProvider<DelegateTypedItem> provideCardDataProvider(
      FlavorDataProviderModule instance, FcbApplication application,
      FlavorDahoamRepository dahoamRepository, BootstrapLive bootstrapLive, Bootstrap bootstrap,
      Localization localization) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCardDataProvider(application, dahoamRepository, bootstrapLive, bootstrap, localization));
  }
}
