/*
 * Fills an AccountFragment's injectable members from five providers. The static create factory and
 * the constructor only keep the providers. injectMembers takes one value from each provider in
 * turn and passes the bootstrap, sponsor item and localization to the main-fragment setters. The
 * debug settings go to the web-view fragment's env setter, and the presenter goes to the
 * fragment's own setPresenter, which carries the account-web qualifier.
 */
package com.jalnenix.fcb.screens.auth;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.web.BaseWebViewFragment_MembersInjector;
import com.jalnenix.fcb.screens.web.WebViewContract;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider;

  public AccountFragment_MembersInjector(Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider, Provider<Localization> localizationProvider,
      Provider<DebugSettings> debugSettingsProvider,
      Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider, Provider<Localization> localizationProvider,
      Provider<DebugSettings> debugSettingsProvider,
      Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider) {
    return new AccountFragment_MembersInjector(bootstrapProvider, sponsorItemProvider, localizationProvider, debugSettingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Setters run from the top base class down to AccountFragment, so the presenter is set after
    // bootstrap, sponsor item, localization and env are in place.
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseWebViewFragment_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
    injectSetPresenter(instance, presenterProvider.get());
  }

  /**
   * Calls AccountFragment's overridden setPresenter, which forwards to the parent implementation.
   */
  public static void injectSetPresenter(AccountFragment instance,
      WebViewContract.WebViewPresenter<WebViewContract.WebViewView> presenter) {
    instance.setPresenter(presenter);
  }
}
