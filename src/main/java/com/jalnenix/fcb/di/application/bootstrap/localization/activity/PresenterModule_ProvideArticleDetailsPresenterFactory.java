/*
 * Dagger Provider that builds the ArticleDetailsContract.Presenter through
 * PresenterModule.provideArticleDetailsPresenter. It stores the module and seven providers: main
 * presenter, repository, Bootstrap, current Locale, Localization, toolbar sponsor item and
 * tracking. get() passes them to the static provideInstance, which resolves every provider and
 * calls the static proxy. The proxy invokes the module and throws if the module returns null.
 * Nothing is cached, so each get() resolves all seven dependencies and asks the module again.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.articledetails.ArticleDetailsContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideArticleDetailsPresenterFactory implements Provider<ArticleDetailsContract.Presenter> {
  private final PresenterModule module;

  /**
   * Supplies the FlavorMainPresenter handed to the article presenter; it is resolved per call like
   * every other field.
   */
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Sponsor item passed to the module as toolbarSponsor, the sixth module argument.
   */
  private final Provider<BootstrapSponsorItem> toolbarSponsorProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Arguments are stored as given. All seven provider types differ, so a misordered call to this
   * constructor or create() is caught at compile time.
   */
  public PresenterModule_ProvideArticleDetailsPresenterFactory(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.flavorDahoamRepositoryProvider = flavorDahoamRepositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.toolbarSponsorProvider = toolbarSponsorProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public ArticleDetailsContract.Presenter get() {
    // Forwards the stored module and providers in the same order as the constructor.
    return provideInstance(module, mainPresenterProvider, flavorDahoamRepositoryProvider, bootstrapProvider, currentLocaleProvider, localizationProvider, toolbarSponsorProvider, fcbTrackingProvider);
  }

  public static ArticleDetailsContract.Presenter provideInstance(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Resolution runs left to right. For example, the Bootstrap and Locale providers are asked
    // before localization and sponsor, so an exception from an earlier provider stops the later
    // ones from being queried.
    return proxyProvideArticleDetailsPresenter(module, mainPresenterProvider.get(), flavorDahoamRepositoryProvider.get(), bootstrapProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), toolbarSponsorProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideArticleDetailsPresenterFactory create(PresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Only constructs the factory and resolves no dependency, so it is cheap to call while wiring
    // a graph.
    return new PresenterModule_ProvideArticleDetailsPresenterFactory(module, mainPresenterProvider, flavorDahoamRepositoryProvider, bootstrapProvider, currentLocaleProvider, localizationProvider, toolbarSponsorProvider, fcbTrackingProvider);
  }

  public static ArticleDetailsContract.Presenter proxyProvideArticleDetailsPresenter(
      PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FlavorDahoamRepository flavorDahoamRepository, Bootstrap bootstrap,
      Locale currentLocale, Localization localization, BootstrapSponsorItem toolbarSponsor,
      FcbTracking fcbTracking) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if
    // provideArticleDetailsPresenter returns null, so a null presenter never reaches an injection
    // site.
    return Preconditions.checkNotNull(instance.provideArticleDetailsPresenter(mainPresenter, flavorDahoamRepository, bootstrap, currentLocale, localization, toolbarSponsor, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
