/*
 * Dagger factory behind RepositoriesModule.provideDahoamRepository. The constructor stores the
 * module and six providers: application, bootstrap, bootstrap feeds, the Dahoam API, the current
 * locale and localization. get() resolves all six and calls the static provide method, which
 * invokes the module and null-checks the repository it returns. The factory stores no repository,
 * so the one-per-scope reuse that the module's @ActivityScope asks for has to be added by whatever
 * holds this factory; called directly, get() builds a new repository each time.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoriesModule_ProvideDahoamRepositoryFactory implements Factory<FlavorDahoamRepository> {
  private final RepositoriesModule module;

  /**
   * Source of the application; the module also reads the retry handler from it through its
   * connection component, so that is resolved only when the module runs.
   */
  private final Provider<FcbApplication> applicationProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider;

  private final Provider<DahoamApi> dahoamApiProvider;

  /**
   * Yields the Locale model from the bootstrap package, not java.util.Locale.
   */
  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  public RepositoriesModule_ProvideDahoamRepositoryFactory(RepositoriesModule module,
      Provider<FcbApplication> applicationProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider,
      Provider<DahoamApi> dahoamApiProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.bootstrapFeedsProvider = bootstrapFeedsProvider;
    this.dahoamApiProvider = dahoamApiProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public FlavorDahoamRepository get() {
    // Resolution order is application, bootstrap, feeds, API, locale, localization; an exception
    // from any provider stops the call before the module is invoked.
    return provideDahoamRepository(module, applicationProvider.get(), bootstrapProvider.get(), bootstrapFeedsProvider.get(), dahoamApiProvider.get(), currentLocaleProvider.get(), localizationProvider.get());
  }

  public static RepositoriesModule_ProvideDahoamRepositoryFactory create(RepositoriesModule module,
      Provider<FcbApplication> applicationProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<FlavorBootstrapFeeds> bootstrapFeedsProvider,
      Provider<DahoamApi> dahoamApiProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider) {
    // Same as the constructor; argument order must match it since the providers are positional.
    return new RepositoriesModule_ProvideDahoamRepositoryFactory(module, applicationProvider, bootstrapProvider, bootstrapFeedsProvider, dahoamApiProvider, currentLocaleProvider, localizationProvider);
  }

  public static FlavorDahoamRepository provideDahoamRepository(RepositoriesModule module,
      FcbApplication fcbApplication, Bootstrap bootstrap, FlavorBootstrapFeeds bootstrapFeeds,
      DahoamApi dahoamApi, Locale currentLocale, Localization localization) {
    // Dagger's check throws a NullPointerException if the module returns null, so callers of get()
    // receive a repository or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideDahoamRepository(fcbApplication, bootstrap, bootstrapFeeds, dahoamApi, currentLocale, localization));
  }
}
