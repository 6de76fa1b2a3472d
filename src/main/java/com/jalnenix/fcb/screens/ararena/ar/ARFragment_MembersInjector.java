/*
 * Dagger members injector that fills an ARFragment with its presenter, locale, localization and
 * bootstrap, calling get on each provider again on every injectMembers call. injectMembers sets
 * the presenter first, through the base fragment's static injector, then the other three through
 * the fragment's setters in a fixed order. The public static inject methods let a single member be
 * set without an injector instance.
 */
package com.jalnenix.fcb.screens.ararena.ar;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARFragment_MembersInjector implements MembersInjector<ARFragment> {
  private final Provider<ARContract.Presenter> presenterProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * Holds the providers only; no value is fetched until injectMembers runs.
   */
  public ARFragment_MembersInjector(Provider<ARContract.Presenter> presenterProvider,
      Provider<Locale> localeProvider, Provider<Localization> localizationProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.presenterProvider = presenterProvider;
    this.localeProvider = localeProvider;
    this.localizationProvider = localizationProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  public static MembersInjector<ARFragment> create(
      Provider<ARContract.Presenter> presenterProvider, Provider<Locale> localeProvider,
      Provider<Localization> localizationProvider, Provider<Bootstrap> bootstrapProvider) {
    return new ARFragment_MembersInjector(presenterProvider, localeProvider, localizationProvider, bootstrapProvider);
  }

  @Override
  public void injectMembers(ARFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector, the same helper HowToFragment's
    // injector uses, while the remaining members use this class's own helpers.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectSetLocale(instance, localeProvider.get());
    injectSetLocalization(instance, localizationProvider.get());
    injectSetBootstrap(instance, bootstrapProvider.get());
  }

  public static void injectSetLocale(ARFragment instance, Locale locale) {
    instance.setLocale(locale);
  }

  public static void injectSetLocalization(ARFragment instance, Localization localization) {
    instance.setLocalization(localization);
  }

  public static void injectSetBootstrap(ARFragment instance, Bootstrap bootstrap) {
    instance.setBootstrap(bootstrap);
  }
}
