/*
 * Dagger members injector for MiaSanMiaSidebarFragment: it holds one provider per injected member.
 * In injectMembers it pulls a fresh value from each provider and pushes it through the fragment's
 * setters. The presenter goes through BaseFragment's injector first, then the two board URLs, then
 * localization. The static inject methods each set a single member for callers that inject members
 * one at a time.
 */
package com.jalnenix.fcb.screens.latest;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiaSanMiaSidebarFragment_MembersInjector implements MembersInjector<MiaSanMiaSidebarFragment> {
  private final Provider<MiaSanMiaSidebarContract.Presenter> presenterProvider;

  /**
   * The two String providers differ only by position; swapping the constructor arguments would
   * swap the URLs without any type error.
   */
  private final Provider<String> socialPostsBoardUrlProvider;

  private final Provider<String> miaSanMiaBoardUrlProvider;

  private final Provider<Localization> localizationProvider;

  public MiaSanMiaSidebarFragment_MembersInjector(
      Provider<MiaSanMiaSidebarContract.Presenter> presenterProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.socialPostsBoardUrlProvider = socialPostsBoardUrlProvider;
    this.miaSanMiaBoardUrlProvider = miaSanMiaBoardUrlProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(MiaSanMiaSidebarFragment instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    instance.setSocialPostsBoardUrl(socialPostsBoardUrlProvider.get());
    instance.setMiaSanMiaBoardUrl(miaSanMiaBoardUrlProvider.get());
    instance.setLocalization(localizationProvider.get());
  }

  /**
   * Forwards to the constructor, keeping the same argument order.
   */
  public static MembersInjector<MiaSanMiaSidebarFragment> create(
      Provider<MiaSanMiaSidebarContract.Presenter> presenterProvider,
      Provider<String> socialPostsBoardUrlProvider,
      Provider<String> miaSanMiaBoardUrlProvider,
      Provider<Localization> localizationProvider) {
    return new MiaSanMiaSidebarFragment_MembersInjector(
        presenterProvider, socialPostsBoardUrlProvider, miaSanMiaBoardUrlProvider, localizationProvider);
  }

  public static void injectSetSocialPostsBoardUrl(MiaSanMiaSidebarFragment instance, String socialPostsBoardUrl) {
    instance.setSocialPostsBoardUrl(socialPostsBoardUrl);
  }

  public static void injectSetMiaSanMiaBoardUrl(MiaSanMiaSidebarFragment instance, String miaSanMiaBoardUrl) {
    instance.setMiaSanMiaBoardUrl(miaSanMiaBoardUrl);
  }

  public static void injectSetLocalization(MiaSanMiaSidebarFragment instance, Localization localization) {
    instance.setLocalization(localization);
  }
}
