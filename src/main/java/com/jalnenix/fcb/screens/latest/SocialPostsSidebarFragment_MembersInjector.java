/*
 * Fills a SocialPostsSidebarFragment's dependencies from four Dagger providers. injectMembers
 * calls each provider's get() once per injection. It sets the presenter first, through the base
 * fragment's injector, then the social board URL, the second board URL and the localization. The
 * static helpers only call the matching public setters, so they can also be used on their own.
 */
package com.jalnenix.fcb.screens.latest;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialPostsSidebarFragment_MembersInjector implements MembersInjector<SocialPostsSidebarFragment> {
  private final Provider<SocialPostsSidebarContract.Presenter> presenterProvider;

  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Holds the providers and does not call them yet, so no dependency is created until
   * injectMembers runs.
   */
  public SocialPostsSidebarFragment_MembersInjector(
      Provider<SocialPostsSidebarContract.Presenter> presenterProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Gives the same result as calling the constructor.
   */
  public static MembersInjector<SocialPostsSidebarFragment> create(
      Provider<SocialPostsSidebarContract.Presenter> presenterProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Localization> localizationProvider) {
    return new SocialPostsSidebarFragment_MembersInjector(
        presenterProvider,
        socialPostsBoardUrlProvider,
        miaSanMiaBoardUrlProvider,
        localizationProvider);
  }

  @Override
  public void injectMembers(SocialPostsSidebarFragment instance) {
    // The presenter setter belongs to BaseFragment, so it is set through that class's injector and
    // not through a helper here.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectSetSocialPostsBoardUrl(instance, socialPostsBoardUrlProvider.get());
    injectSetMiaSanMiaBoardUrl(instance, miaSanMiaBoardUrlProvider.get());
    // Runs last, after the presenter and both URLs, so a localization from the provider replaces
    // the fragment's placeholder value.
    injectSetLocalization(instance, localizationProvider.get());
  }

  public static void injectSetSocialPostsBoardUrl(
      SocialPostsSidebarFragment instance, String socialPostsBoardUrl) {
    instance.setSocialPostsBoardUrl(socialPostsBoardUrl);
  }

  public static void injectSetMiaSanMiaBoardUrl(
      SocialPostsSidebarFragment instance, String miaSanMiaBoardUrl) {
    instance.setMiaSanMiaBoardUrl(miaSanMiaBoardUrl);
  }

  public static void injectSetLocalization(
      SocialPostsSidebarFragment instance, Localization localization) {
    instance.setLocalization(localization);
  }
}
