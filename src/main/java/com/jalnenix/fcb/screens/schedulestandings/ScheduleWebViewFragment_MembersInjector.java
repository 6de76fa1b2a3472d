/*
 * Injects a ScheduleWebViewFragment's dependencies by taking one value from each of five Dagger
 * providers and passing it to a setter. The bootstrap, sponsor item and localization go through
 * BaseMainFragment_MembersInjector's static helpers. The debug settings go through
 * BaseWebViewFragment_MembersInjector's helper, and the presenter goes through this class's own
 * injectSetPresenter. The providers are stored when the injector is built and read again on every
 * injectMembers call, so each call gets whatever the providers' bindings yield at that moment.
 */
package com.jalnenix.fcb.screens.schedulestandings;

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
public final class ScheduleWebViewFragment_MembersInjector implements MembersInjector<ScheduleWebViewFragment> {
  /**
   * One provider per injected value, fixed at construction and only read inside injectMembers.
   */
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider;

  public ScheduleWebViewFragment_MembersInjector(
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleWebViewFragment> create(
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<DebugSettings> debugSettingsProvider,
      Provider<WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> presenterProvider) {
    return new ScheduleWebViewFragment_MembersInjector(
        bootstrapProvider, 
        sponsorItemProvider, 
        localizationProvider, 
        debugSettingsProvider, 
        presenterProvider);
  }

  /**
   * Base-class members are set first and the presenter last; each get() runs here at injection
   * time, never in the constructor.
   */
  @Override
  public void injectMembers(ScheduleWebViewFragment instance) {
  
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
  
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
  
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  
    BaseWebViewFragment_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
  
    injectSetPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so another injector can set the presenter on a fragment without holding any providers;
   * it only forwards to setPresenter.
   */
  public static void injectSetPresenter(
      ScheduleWebViewFragment instance,
      WebViewContract.WebViewPresenter<WebViewContract.WebViewView> presenter) {
    instance.setPresenter(presenter);
  }
}
