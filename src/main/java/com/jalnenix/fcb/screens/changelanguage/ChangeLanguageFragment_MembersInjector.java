/*
 * Fills in a ChangeLanguageFragment's dependencies. The three providers stored at construction
 * supply the language presenter, the Bootstrap and the Localization, and injectMembers passes one
 * value from each to the base fragment setter helpers.
 */
package com.jalnenix.fcb.screens.changelanguage;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageFragment_MembersInjector implements MembersInjector<ChangeLanguageFragment> {
  private final Provider<ChangeLanguageContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public ChangeLanguageFragment_MembersInjector(
      Provider<ChangeLanguageContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * This static factory gives the same result as the public constructor, so callers can use either
   * one to get an injector over the same three providers.
   */
  public static MembersInjector<ChangeLanguageFragment> create(
      Provider<ChangeLanguageContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new ChangeLanguageFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageFragment instance) {
    // Each call pulls a new value from every provider and pushes it into the fragment. The
    // presenter is set through the BaseFragment helper, and bootstrap and localization through the
    // BaseMainFragment helpers.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
