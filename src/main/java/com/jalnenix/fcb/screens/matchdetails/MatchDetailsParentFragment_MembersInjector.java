/*
 * Dagger members injector that sets the fields a MatchDetailsParentFragment inherits, using four
 * providers. Each injectMembers call takes one value from each provider and passes it to the
 * setter helper of the base class that declares the field. The presenter, bootstrap and
 * localization are set as for other main fragments, and the tab screen factory is set for the tab
 * container base.
 */
package com.jalnenix.fcb.screens.matchdetails;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.FlavorTabScreenFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchDetailsParentFragment_MembersInjector implements MembersInjector<MatchDetailsParentFragment> {
  private final Provider<MatchDetailsContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Supplies the factory that is stored in the tab container base class.
   */
  private final Provider<FlavorTabScreenFactory> tabScreenFactoryProvider;

  public MatchDetailsParentFragment_MembersInjector(
      Provider<MatchDetailsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.tabScreenFactoryProvider = tabScreenFactoryProvider;
  }

  public static MembersInjector<MatchDetailsParentFragment> create(
      Provider<MatchDetailsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FlavorTabScreenFactory> tabScreenFactoryProvider) {
    // Equivalent to calling the constructor, except that the result is typed as MembersInjector.
    return new MatchDetailsParentFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, tabScreenFactoryProvider);
  }

  @Override
  public void injectMembers(MatchDetailsParentFragment instance) {
    // Values are resolved here rather than at construction. The setters run in order from the base
    // class down to the subclass.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(instance, tabScreenFactoryProvider.get());
  }
}
