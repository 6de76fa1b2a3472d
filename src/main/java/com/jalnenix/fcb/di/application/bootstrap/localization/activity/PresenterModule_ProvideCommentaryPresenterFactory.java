/*
 * Dagger Provider that builds the CommentaryPresenter through
 * PresenterModule.provideCommentaryPresenter from eleven dependencies. These are the main
 * presenter, live commentary data, live match repository, audio service manager, repository,
 * Bootstrap, two board URL strings, current Locale, Localization and tracking. The constructor and
 * create() store the module and providers. get() passes them to provideInstance, which resolves
 * each one in declaration order and calls the static proxy. The proxy calls the module and rejects
 * a null result. No value is cached between calls.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.matchdetails.commentary.CommentaryContract.CommentaryPresenter;
import com.jalnenix.fcb.screens.matchdetails.commentary.LiveCommentaryDataProvider;
import com.jalnenix.fcb.services.FcbAudioServiceManager;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideCommentaryPresenterFactory implements Provider<CommentaryPresenter> {
  private final PresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  /**
   * Supplies the LiveCommentaryDataProvider; the field is named dataProvider, but it is a Provider
   * of that type like the others.
   */
  private final Provider<LiveCommentaryDataProvider> dataProvider;

  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  private final Provider<FcbAudioServiceManager> audioServiceManagerProvider;

  private final Provider<FlavorDahoamRepository> dahoamRepositoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * Both board URL fields are Provider<String>, so their relative position alone decides which
   * string reaches which module parameter.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  /**
   * Must stay right after socialPostsBoardUrlProvider. Swapping the two in the constructor,
   * create() or provideInstance still compiles but hands each URL to the other parameter.
   */
  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  /**
   * Arguments are matched by position. Apart from the two String providers, every type is
   * distinct, so the compiler catches most misorderings, but not a swap of those two.
   */
  public PresenterModule_ProvideCommentaryPresenterFactory(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<LiveCommentaryDataProvider> dataProvider,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<FcbAudioServiceManager> audioServiceManagerProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.audioServiceManagerProvider = audioServiceManagerProvider;
    this.dahoamRepositoryProvider = dahoamRepositoryProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public CommentaryPresenter get() {
    // Forwards the stored providers in constructor order, which provideInstance relies on.
    return provideInstance(module, mainPresenterProvider, dataProvider, liveMatchRepositoryProvider, audioServiceManagerProvider, dahoamRepositoryProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static CommentaryPresenter provideInstance(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<LiveCommentaryDataProvider> dataProvider,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<FcbAudioServiceManager> audioServiceManagerProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // All eleven providers are queried on every call. For example, a single get() calls
    // socialPostsBoardUrlProvider.get() and miaSanMiaBoardUrlProvider.get() once each and passes
    // the results as the seventh and eighth module arguments.
    return proxyProvideCommentaryPresenter(module, mainPresenterProvider.get(), dataProvider.get(), liveMatchRepositoryProvider.get(), audioServiceManagerProvider.get(), dahoamRepositoryProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  public static PresenterModule_ProvideCommentaryPresenterFactory create(PresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<LiveCommentaryDataProvider> dataProvider,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<FcbAudioServiceManager> audioServiceManagerProvider,
      Provider<FlavorDahoamRepository> dahoamRepositoryProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Only wraps the arguments in a new factory; no provider is resolved until get() is called.
    return new PresenterModule_ProvideCommentaryPresenterFactory(module, mainPresenterProvider, dataProvider, liveMatchRepositoryProvider, audioServiceManagerProvider, dahoamRepositoryProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static CommentaryPresenter proxyProvideCommentaryPresenter(PresenterModule instance,
      FlavorMainPresenter mainPresenter, LiveCommentaryDataProvider dataProvider,
      LiveMatchRepository liveMatchRepository, FcbAudioServiceManager audioServiceManager,
      FlavorDahoamRepository dahoamRepository, Bootstrap bootstrap, String socialPostsBoardUrl,
      String miaSanMiaBoardUrl, Locale currentLocale, Localization localization,
      FcbTracking fcbTracking) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if
    // provideCommentaryPresenter returns null, so a null presenter never reaches callers.
    return Preconditions.checkNotNull(instance.provideCommentaryPresenter(mainPresenter, dataProvider, liveMatchRepository, audioServiceManager, dahoamRepository, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
