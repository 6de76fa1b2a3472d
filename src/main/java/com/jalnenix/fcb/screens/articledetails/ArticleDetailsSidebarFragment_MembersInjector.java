/*
 * Dagger members injector for ArticleDetailsSidebarFragment. It supplies the presenter through the
 * base-fragment helper, then bootstrap and localization through its own static helpers, which call
 * the fragment's @Inject setters. Each injectMembers call takes one value from each of the three
 * providers.
 */
package com.jalnenix.fcb.screens.articledetails;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsSidebarFragment_MembersInjector implements MembersInjector<ArticleDetailsSidebarFragment> {
  private final Provider<ArticleDetailsSidebarContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  /**
   * Stores the providers; nothing is resolved until injectMembers.
   */
  public ArticleDetailsSidebarFragment_MembersInjector(
      Provider<ArticleDetailsSidebarContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<ArticleDetailsSidebarFragment> create(
      Provider<ArticleDetailsSidebarContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new ArticleDetailsSidebarFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsSidebarFragment instance) {
    // The presenter is set first, then bootstrap, then localization.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectSetBootstrap(instance, bootstrapProvider.get());
    injectSetLocalization(instance, localizationProvider.get());
  }

  /**
   * Public static, so the setter can be called without an injector instance.
   */
  public static void injectSetBootstrap(ArticleDetailsSidebarFragment instance, Bootstrap bootstrap) {
    instance.setBootstrap(bootstrap);
  }

  /**
   * Replaces the fragment's dummy localization with the injected one.
   */
  public static void injectSetLocalization(ArticleDetailsSidebarFragment instance, Localization localization) {
    instance.setLocalization(localization);
  }
}
