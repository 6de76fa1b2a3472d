/*
 * Dagger members injector for ArticleDetailsFragment. It holds five providers and, on each
 * injectMembers call, takes one value from each and passes it to the setter-injection helpers of
 * the fragment's base classes. Whether repeated calls yield the same instances depends on the
 * scope of each provider.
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

public final class ArticleDetailsFragment_MembersInjector implements MembersInjector<ArticleDetailsFragment> {
  private final Provider<ArticleDetailsContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<Locale> currentLocaleProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public ArticleDetailsFragment_MembersInjector(
      Provider<ArticleDetailsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<DebugSettings> debugSettingsProvider,
      Provider<Locale> currentLocaleProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<ArticleDetailsFragment> create(
      Provider<ArticleDetailsContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<DebugSettings> debugSettingsProvider,
      Provider<Locale> currentLocaleProvider) {
    return new ArticleDetailsFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, debugSettingsProvider, currentLocaleProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsFragment instance) {
    // Injection follows the class hierarchy: the presenter goes in through BaseFragment, bootstrap
    // and localization through BaseMainFragment, then the article-details fields.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    // The DebugSettings value is handed to the base class's env setter.
    BaseArticleDetailsFragment_MembersInjector.injectSetEnv(instance, debugSettingsProvider.get());
    BaseArticleDetailsFragment_MembersInjector.injectSetCurrentLocale(instance, currentLocaleProvider.get());
  }
}
