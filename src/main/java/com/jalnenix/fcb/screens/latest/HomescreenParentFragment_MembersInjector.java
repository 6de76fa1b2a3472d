/*
 * Fills a HomescreenParentFragment's dependencies from four providers. Each one is passed to a
 * setter that belongs to a class up the fragment's hierarchy: the presenter through BaseFragment,
 * bootstrap and localization through BaseMainFragment, and the tab screen factory through
 * BaseTabContainerFragment. The constructor and create() only store the providers, and values are
 * fetched only when injectMembers runs.
 */
package com.jalnenix.fcb.screens.latest;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.FlavorTabScreenFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomescreenParentFragment_MembersInjector implements MembersInjector<HomescreenParentFragment> {
  /**
   * One provider per injected member. They are held for the injector's life and queried on each
   * injectMembers call.
   */
  private final Provider<HomescreenContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FlavorTabScreenFactory> tabScreenFactoryProvider;

  public HomescreenParentFragment_MembersInjector(
      Provider<HomescreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.tabScreenFactoryProvider = tabScreenFactoryProvider;
  }

  public static MembersInjector<HomescreenParentFragment> create(
      Provider<HomescreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    return new HomescreenParentFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, tabScreenFactoryProvider);
  }

  /**
   * Runs the four setters in a fixed order: presenter, then bootstrap, then localization, then the
   * tab factory. get() is called once on each provider for every fragment that is injected.
   */
  @Override
  public void injectMembers(HomescreenParentFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(instance, tabScreenFactoryProvider.get());
  }
}
