/*
 * Dagger members injector for the article details fragment. It keeps five providers, and
 * injectMembers takes one value from each and passes it to the fragment through setters. The
 * presenter is set through the base fragment injector, and bootstrap and localization through the
 * main fragment injector. The environment and locale go through this class's own static helpers.
 * Each injectMembers call asks every provider again, so what is delivered follows each provider's
 * own scoping.
 */
package com.jalnenix.fcb.screens.articledetails;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.settings.DebugSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleDetailsFragment_MembersInjector<ViewHolderType extends BaseArticleDetailsFragment.ViewHolder> implements MembersInjector<BaseArticleDetailsFragment<ViewHolderType>> {
  private final Provider<ArticleDetailsContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * Providers are stored as given, and none is read until injectMembers runs.
   */
  public BaseArticleDetailsFragment_MembersInjector(Provider<ArticleDetailsContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<DebugSettings> debugSettingsProvider, Provider<Locale> currentLocaleProvider) {  
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  public static <ViewHolderType extends BaseArticleDetailsFragment.ViewHolder> MembersInjector<BaseArticleDetailsFragment<ViewHolderType>> create(Provider<ArticleDetailsContract.Presenter> presenterProvider, Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider, Provider<DebugSettings> debugSettingsProvider, Provider<Locale> currentLocaleProvider) {  
      return new BaseArticleDetailsFragment_MembersInjector<ViewHolderType>(presenterProvider, bootstrapProvider, localizationProvider, debugSettingsProvider, currentLocaleProvider);
  }

  /**
   * The order is presenter, bootstrap, localization, environment, then locale. setEnv runs here,
   * and this has to happen before the fragment builds its view holder, because the holder reads
   * the environment once when it is constructed.
   */
  @Override
  public void injectMembers(BaseArticleDetailsFragment<ViewHolderType> instance) {  
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetEnv(instance, debugSettingsProvider.get());
    injectSetCurrentLocale(instance, currentLocaleProvider.get());
  }

  /**
   * Receives the whole debug settings object, of which the fragment keeps only the selected
   * environment.
   */
  public static <ViewHolderType extends BaseArticleDetailsFragment.ViewHolder> void injectSetEnv(BaseArticleDetailsFragment<ViewHolderType> instance, DebugSettings debugSettings) {
    instance.setEnv(debugSettings);
  }

  public static <ViewHolderType extends BaseArticleDetailsFragment.ViewHolder> void injectSetCurrentLocale(BaseArticleDetailsFragment<ViewHolderType> instance, com.jalnenix.fcb.model.bootstrap.Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }
}
