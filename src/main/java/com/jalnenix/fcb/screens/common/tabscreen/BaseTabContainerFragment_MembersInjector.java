/*
 * Fills a BaseTabContainerFragment's injected members from five Dagger providers. The constructor
 * only stores the providers, and each get() is called once per injectMembers call. injectMembers
 * first hands the presenter, bootstrap, sponsor item and localization to the base-class injectors'
 * static helpers, then sets the tab screen factory through this class's own helper.
 */
package com.jalnenix.fcb.screens.common.tabscreen;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTabContainerFragment_MembersInjector<ViewHolderType extends BaseTabContainerFragment.ViewHolder, ViewType extends TabScreenContract.View, PresenterType extends TabScreenContract.Presenter<ViewType>> implements MembersInjector<BaseTabContainerFragment<ViewHolderType, ViewType, PresenterType>> {
  private final Provider<PresenterType> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  // Supplies the FlavorTabScreenFactory, which buildScreens, getTitle and getMenuItemId all depend
  // on.
  private final Provider<FlavorTabScreenFactory> tabScreenFactoryProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public BaseTabContainerFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.tabScreenFactoryProvider = tabScreenFactoryProvider;
  }

  // Static factory with the same arguments as the constructor, letting the type parameters be
  // inferred at the call site.
  public static <ViewHolderType extends BaseTabContainerFragment.ViewHolder, ViewType extends TabScreenContract.View, PresenterType extends TabScreenContract.Presenter<ViewType>> MembersInjector<BaseTabContainerFragment<ViewHolderType, ViewType, PresenterType>> create(
      Provider<PresenterType> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    return new BaseTabContainerFragment_MembersInjector<ViewHolderType, ViewType, PresenterType>(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, tabScreenFactoryProvider);
  }

  @Override
  public void injectMembers(
      BaseTabContainerFragment<ViewHolderType, ViewType, PresenterType> instance) {
    // Base-class members come first, so the presenter and localization are set before the factory
    // arrives.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    // Injected last; until this runs, the fragment's title and menu lookups return null.
    injectSetTabScreenFactory(instance, tabScreenFactoryProvider.get());
  }

  public static <ViewHolderType extends BaseTabContainerFragment.ViewHolder, ViewType extends TabScreenContract.View, PresenterType extends TabScreenContract.Presenter<ViewType>> void injectSetTabScreenFactory(
      BaseTabContainerFragment<ViewHolderType, ViewType, PresenterType> instance,
      FlavorTabScreenFactory tabScreenFactory) {
    // Plain delegation: it passes the factory straight to the setter.
    instance.setTabScreenFactory(tabScreenFactory);
  }
}
