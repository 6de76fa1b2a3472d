/*
 * Supplies the social board URL string to Dagger by reading the current Locale and passing it to
 * BootstrapModule.provideSocialBoardUrl. get() forwards to the static provideInstance, which
 * resolves the Locale and calls the static proxy. create() and the constructor only store the
 * module and the Locale provider.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.Locale;

import javax.inject.Provider;

public final class BootstrapModule_ProvideSocialBoardUrlFactory implements Provider<String> {
  private final BootstrapModule module;

  private final Provider<Locale> currentLocaleProvider;

  public BootstrapModule_ProvideSocialBoardUrlFactory(BootstrapModule module,
      Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, currentLocaleProvider);
  }

  public static String provideInstance(BootstrapModule module,
      Provider<Locale> currentLocaleProvider) {
    // The Locale provider is queried anew on every call; nothing is cached in this factory.
    return proxyProvideSocialBoardUrl(module, currentLocaleProvider.get());
  }

  public static BootstrapModule_ProvideSocialBoardUrlFactory create(BootstrapModule module,
      Provider<Locale> currentLocaleProvider) {
    return new BootstrapModule_ProvideSocialBoardUrlFactory(module, currentLocaleProvider);
  }

  public static String proxyProvideSocialBoardUrl(BootstrapModule instance,
      Locale currentLocale) {
    return instance.provideSocialBoardUrl(currentLocale);
  }
}
