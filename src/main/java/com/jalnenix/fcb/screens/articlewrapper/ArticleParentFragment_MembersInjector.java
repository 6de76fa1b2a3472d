/*
 * Fills the injectable members of an ArticleParentFragment from five Dagger providers. The static
 * create factory and the constructor only store the providers. injectMembers then takes one value
 * from each provider and hands it to the setter on the class level that owns it. The presenter
 * goes through the base fragment injector, and the bootstrap, sponsor item and localization go
 * through the main-fragment injector. The locale goes through this class's own static helper.
 */
package com.jalnenix.fcb.screens.articlewrapper;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ArticleParentFragment_MembersInjector implements MembersInjector<ArticleParentFragment> {
  private final Provider<ArticleParentContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> localeProvider;

  public ArticleParentFragment_MembersInjector(Provider<ArticleParentContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<Locale> localeProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<ArticleParentFragment> create(
      Provider<ArticleParentContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<Locale> localeProvider) {
    return new ArticleParentFragment_MembersInjector(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, localeProvider);
  }

  @Override
  public void injectMembers(ArticleParentFragment instance) {
    // Each provider is asked again on every injectMembers call, and the setters run in this fixed
    // order: base fragment first, then main fragment, then the article-specific locale.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetCurrentLocale(instance, localeProvider.get());
  }

  /**
   * Public and static, so the locale can be set without an injector instance; it only forwards to
   * setCurrentLocale.
   */
  public static void injectSetCurrentLocale(ArticleParentFragment instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }
}
