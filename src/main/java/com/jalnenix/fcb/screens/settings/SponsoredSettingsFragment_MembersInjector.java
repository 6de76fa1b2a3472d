/*
 * Fills a SponsoredSettingsFragment's dependencies for Dagger. create wraps three providers, and
 * each injectMembers call asks every provider for a value and passes it to a setter helper. The
 * presenter goes through the BaseFragment injector helper, while the bootstrap and localization go
 * through the BaseMainFragment injector helpers.
 */
package com.jalnenix.fcb.screens.settings;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsoredSettingsFragment_MembersInjector implements MembersInjector<SponsoredSettingsFragment> {
  private final Provider<SettingsContract.SettingsPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Providers are stored without a null check, so a null one fails only when injectMembers calls
   * its get().
   */
  public SponsoredSettingsFragment_MembersInjector(
      Provider<SettingsContract.SettingsPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<SponsoredSettingsFragment> create(
      Provider<SettingsContract.SettingsPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    return new SponsoredSettingsFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(SponsoredSettingsFragment instance) {
    // Values are fetched on every call, so injecting the same fragment twice replaces all three
    // with whatever the providers return at that time.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
