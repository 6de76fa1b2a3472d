/*
 * Fills an ARArenaFragment's dependencies from five providers. injectMembers sets the presenter,
 * bootstrap, localization and tab screen factory through the base classes' injectors, then sets
 * the current locale directly on the fragment. Each call fetches a value from every provider, so
 * each provider's scope decides whether fragments share instances. The static create method builds
 * an injector, and injectSetCurrentLocale sets only the locale.
 */
package com.jalnenix.fcb.screens.ararena;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.FlavorTabScreenFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARArenaFragment_MembersInjector implements MembersInjector<ARArenaFragment> {
  /**
   * The providers themselves are held, not their values, so nothing is resolved until
   * injectMembers runs.
   */
  private final Provider<ARArenaContract.ARArenaPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FlavorTabScreenFactory> tabScreenFactoryProvider;

  private final Provider<Locale> currentLocaleProvider;

  public ARArenaFragment_MembersInjector(Provider<ARArenaContract.ARArenaPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider,
      Provider<Locale> currentLocaleProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.tabScreenFactoryProvider = tabScreenFactoryProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  /**
   * Passes the five providers to the constructor in the same order.
   */
  public static MembersInjector<ARArenaFragment> create(
      Provider<ARArenaContract.ARArenaPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider,
      Provider<Locale> currentLocaleProvider) {
    return new ARArenaFragment_MembersInjector(
        presenterProvider,
        bootstrapProvider,
        localizationProvider,
        tabScreenFactoryProvider,
        currentLocaleProvider);
  }

  @Override
  public void injectMembers(ARArenaFragment instance) {
    // Follows the class hierarchy: the base fragment's presenter first, then the main-fragment
    // fields, then the tab container's factory.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(
        instance, tabScreenFactoryProvider.get());
    // The locale is set last. The fragment needs it before getTitle runs.
    instance.setCurrentLocale(currentLocaleProvider.get());
  }

  /**
   * Sets only the locale and leaves the other fields alone.
   */
  public static void injectSetCurrentLocale(
      ARArenaFragment instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }
}
