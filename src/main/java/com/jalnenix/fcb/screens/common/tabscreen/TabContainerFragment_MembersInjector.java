/*
 * Dagger members injector for TabContainerFragment: it holds four providers, and in injectMembers
 * it gets one value from each. Each value goes to the matching setter helper of a base-class
 * injector. The presenter is set first through the base fragment injector, then bootstrap and
 * localization through the main-fragment injector. The tab screen factory comes last, through the
 * tab container injector; this class adds no setters of its own.
 */
package com.jalnenix.fcb.screens.common.tabscreen;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabContainerFragment_MembersInjector implements MembersInjector<TabContainerFragment> {
  private final Provider<TabScreenContract.Presenter<TabScreenContract.View>> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * The factory is set through the base tab container's setter, not through one on
   * TabContainerFragment.
   */
  private final Provider<FlavorTabScreenFactory> tabScreenFactoryProvider;

  public TabContainerFragment_MembersInjector(Provider<TabScreenContract.Presenter<TabScreenContract.View>> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.tabScreenFactoryProvider = tabScreenFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor; it stores the providers without calling get, so nothing
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<TabContainerFragment> create(
      Provider<TabScreenContract.Presenter<TabScreenContract.View>> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    return new TabContainerFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, tabScreenFactoryProvider);
  }

  @Override
  public void injectMembers(TabContainerFragment instance) {
    com.jalnenix.common.fragment.BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(instance, tabScreenFactoryProvider.get());
  }
}
