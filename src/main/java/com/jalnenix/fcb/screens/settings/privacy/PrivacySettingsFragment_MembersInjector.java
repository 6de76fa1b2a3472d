/*
 * Injects a PrivacySettingsFragment for Dagger by pulling one value from each of three providers
 * and handing it to a setter helper. The privacy presenter is set through the BaseFragment
 * injector helper, and the bootstrap and localization through the BaseMainFragment injector
 * helpers. This gives the fragment the same base wiring as the sponsored settings fragment.
 */
package com.jalnenix.fcb.screens.settings.privacy;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingsFragment_MembersInjector implements MembersInjector<PrivacySettingsFragment> {
  private final Provider<PrivacySettingsContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Each provider is kept as given, with no null check, so a null provider fails only inside
   * injectMembers.
   */
  public PrivacySettingsFragment_MembersInjector(
      Provider<PrivacySettingsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<PrivacySettingsFragment> create(
      Provider<PrivacySettingsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    return new PrivacySettingsFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsFragment instance) {
    // Each call to injectMembers asks the providers again instead of reusing earlier values.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
