/*
 * Fills in an AppMenuFragment's dependencies from five providers captured at construction. The
 * presenter is a concrete AppMenuPresenter, not a contract interface, and it is still set through
 * the shared base fragment injector. Bootstrap, sponsor and localization are set through the base
 * main fragment injector. The menu data is applied last through this class's static helper. Each
 * injectMembers call asks every provider for a value again.
 */
package com.jalnenix.fcb.screens.menu;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppMenuFragment_MembersInjector implements MembersInjector<AppMenuFragment> {
  private final Provider<AppMenuPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<BootstrapMenu> bootstrapMenuProvider;

  public AppMenuFragment_MembersInjector(Provider<AppMenuPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.bootstrapMenuProvider = bootstrapMenuProvider;
  }

  public static MembersInjector<AppMenuFragment> create(
      Provider<AppMenuPresenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<BootstrapMenu> bootstrapMenuProvider) {
    // Builds the injector with providers in the same order the constructor expects. Swapping two
    // providers of different types would not compile, so order mistakes are caught early.
    return new AppMenuFragment_MembersInjector(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, bootstrapMenuProvider);
  }

  @Override
  public void injectMembers(AppMenuFragment instance) {
    // Base class members are set first so that the fragment's own setter runs after them. A
    // provider that throws leaves later members unset.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetBootstrapMenu(instance, bootstrapMenuProvider.get());
  }

  /**
   * Public static entry point that sets the menu on a fragment from an already resolved value,
   * with no provider involved.
   */
  public static void injectSetBootstrapMenu(AppMenuFragment instance,
      BootstrapMenu bootstrapMenu) {
    instance.setBootstrapMenu(bootstrapMenu);
  }
}
