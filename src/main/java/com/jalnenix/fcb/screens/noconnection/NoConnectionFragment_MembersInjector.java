/*
 * Fills in a NoConnectionFragment's two dependencies, a presenter and a Locale, from providers
 * kept since construction. Unlike the main screens, no bootstrap, sponsor or localization members
 * are set here. Only the base fragment presenter setter and this fragment's own locale setter are
 * called.
 */
package com.jalnenix.fcb.screens.noconnection;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.model.bootstrap.Locale;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NoConnectionFragment_MembersInjector implements MembersInjector<NoConnectionFragment> {
  private final Provider<NoConnectionContract.Presenter> presenterProvider;

  private final Provider<Locale> localeProvider;

  public NoConnectionFragment_MembersInjector(
      Provider<NoConnectionContract.Presenter> presenterProvider, Provider<Locale> localeProvider) {
    this.presenterProvider = presenterProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<NoConnectionFragment> create(
      Provider<NoConnectionContract.Presenter> presenterProvider,
      Provider<Locale> localeProvider) {
    return new NoConnectionFragment_MembersInjector(presenterProvider, localeProvider);
  }

  @Override
  public void injectMembers(NoConnectionFragment instance) {
    // The presenter comes through the base fragment injector before the locale is applied. Each
    // call asks both providers for a value again.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectSetLocale(instance, localeProvider.get());
  }

  /**
   * Static so that a locale that is already resolved can be applied to the fragment without a
   * provider.
   */
  public static void injectSetLocale(NoConnectionFragment instance, Locale locale) {
    instance.setLocale(locale);
  }
}
