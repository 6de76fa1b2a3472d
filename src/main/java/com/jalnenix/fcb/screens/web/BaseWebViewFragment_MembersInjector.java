/*
 * Dagger members injector for BaseWebViewFragment. It holds one provider per injected dependency,
 * and on injectMembers it takes a value from each and passes it to the matching setter. The
 * presenter goes through the BaseFragment injector; bootstrap, sponsor and localization go through
 * the BaseMainFragment injector; the debug settings go through setEnv last.
 */
package com.jalnenix.fcb.screens.web;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseWebViewFragment_MembersInjector<ViewHolderType extends BaseWebViewFragment.ViewHolder, ViewType extends WebViewContract.WebViewView, PresenterType extends WebViewContract.WebViewPresenter<ViewType>> implements MembersInjector<BaseWebViewFragment<ViewHolderType, ViewType, PresenterType>> {
  private final Provider<PresenterType> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public BaseWebViewFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the type parameters inferred at the
   * call site.
   */
  public static <ViewHolderType extends BaseWebViewFragment.ViewHolder, ViewType extends WebViewContract.WebViewView, PresenterType extends WebViewContract.WebViewPresenter<ViewType>> MembersInjector<BaseWebViewFragment<ViewHolderType, ViewType, PresenterType>> create(
      Provider<PresenterType> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    return new BaseWebViewFragment_MembersInjector<ViewHolderType, ViewType, PresenterType>(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, debugSettingsProvider);
  }

  /**
   * Each call asks every provider again, so injecting twice may give the fragment new instances if
   * a provider is unscoped. The inherited setters run before setEnv.
   */
  @Override
  public void injectMembers(BaseWebViewFragment<ViewHolderType, ViewType, PresenterType> instance) {
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    // setEnv keeps only the environment selected at this moment, so later changes in DebugSettings
    // are not seen by this fragment.
    injectSetEnv(instance, debugSettingsProvider.get());
  }

  /**
   * Public and static so the environment can be injected on its own, without the other members.
   */
  public static <ViewHolderType extends BaseWebViewFragment.ViewHolder, ViewType extends WebViewContract.WebViewView, PresenterType extends WebViewContract.WebViewPresenter<ViewType>> void injectSetEnv(
      BaseWebViewFragment<ViewHolderType, ViewType, PresenterType> instance,
      DebugSettings settings) {
    instance.setEnv(settings);
  }
}
