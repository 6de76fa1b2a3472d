/*
 * Builds a radio screen presenter on demand by asking FlavorPresenterModule's
 * provideWebRadioScreenPresenter method for it, feeding it nine dependencies taken from injected
 * providers. The constructor and create only store the module and the providers, and nothing is
 * resolved until get runs. Each get call goes through provideInstance, which resolves every
 * provider in argument order, and then through proxyProvideWebRadioScreenPresenter, which calls
 * the module method and rejects a null result. No presenter is kept here, so every get asks the
 * module again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.radio.RadioScreenContract;
import com.jalnenix.fcb.services.FcbAudioServiceManager;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideWebRadioScreenPresenterFactory implements Provider<RadioScreenContract.Presenter> {
   /**
    * The module whose provideWebRadioScreenPresenter method does the actual construction; it is
    * held so that each get can call that method again.
    */
   private final FlavorPresenterModule module;

   private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

   private final Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider;

   private final Provider<FcbAudioServiceManager> fcbAudioServiceManagerProvider;

   private final Provider<Bootstrap> bootstrapProvider;

   /**
    * This and miaSanMiaBoardUrlProvider share the type Provider<String>, so the compiler cannot
    * tell them apart. Swapping their positions in any argument list below would still compile but
    * hand each URL to the wrong parameter.
    */
   private final Provider<String> socialPostsBoardUrlProvider;

   private final Provider<String> miaSanMiaBoardUrlProvider;

   private final Provider<Locale> currentLocaleProvider;

   private final Provider<Localization> localizationProvider;

   private final Provider<FcbTracking> fcbTrackingProvider;

   public FlavorPresenterModule_ProvideWebRadioScreenPresenterFactory(FlavorPresenterModule module,
       Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
       Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
       Provider<FcbAudioServiceManager> fcbAudioServiceManagerProvider,
       Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
       Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
       Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
     // Only references are stored here and no provider is called, so dependency resolution waits
     // until get.
     this.module = module;
     this.mainPresenterProvider = mainPresenterProvider;
     this.flavorDahoamRepositoryProvider = flavorDahoamRepositoryProvider;
     this.fcbAudioServiceManagerProvider = fcbAudioServiceManagerProvider;
     this.bootstrapProvider = bootstrapProvider;
     this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
     this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
     this.currentLocaleProvider = currentLocaleProvider;
     this.localizationProvider = localizationProvider;
     this.fcbTrackingProvider = fcbTrackingProvider;
   }

  @Override
  public RadioScreenContract.Presenter get() {
    // Delegates to the static path with the stored fields, so get and a caller holding the
    // providers directly build the presenter the same way.
    return provideInstance(module, mainPresenterProvider, flavorDahoamRepositoryProvider, fcbAudioServiceManagerProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static RadioScreenContract.Presenter provideInstance(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<FcbAudioServiceManager> fcbAudioServiceManagerProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    // Java evaluates these get calls left to right, so the providers are asked in parameter order.
    // If one throws, the later ones are never called and the module method is not reached.
    return proxyProvideWebRadioScreenPresenter(module, mainPresenterProvider.get(), flavorDahoamRepositoryProvider.get(), fcbAudioServiceManagerProvider.get(), bootstrapProvider.get(), socialPostsBoardUrlProvider.get(), miaSanMiaBoardUrlProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order; it stores the providers
   * without calling any of them.
   */
  public static FlavorPresenterModule_ProvideWebRadioScreenPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<FlavorDahoamRepository> flavorDahoamRepositoryProvider,
      Provider<FcbAudioServiceManager> fcbAudioServiceManagerProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider, Provider<Locale> currentLocaleProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideWebRadioScreenPresenterFactory(module, mainPresenterProvider, flavorDahoamRepositoryProvider, fcbAudioServiceManagerProvider, bootstrapProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static RadioScreenContract.Presenter proxyProvideWebRadioScreenPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      FlavorDahoamRepository flavorDahoamRepository,
      FcbAudioServiceManager fcbAudioServiceManager, Bootstrap bootstrap,
      String socialPostsBoardUrl, String miaSanMiaBoardUrl, Locale currentLocale,
      Localization localization, FcbTracking fcbTracking) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a caller of get never receives a null presenter.
    return Preconditions.checkNotNull(instance.provideWebRadioScreenPresenter(mainPresenter, flavorDahoamRepository, fcbAudioServiceManager, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
