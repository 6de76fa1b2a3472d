/*
 * Fills a NewsletterSubscriptionFragment's injected members from four providers held since
 * construction, whether built through the constructor or through create. Each injectMembers call
 * invokes get on every provider again and passes the values on: the presenter goes to the
 * BaseFragment injector, bootstrap and localization go to the BaseMainFragment injector, and the
 * locale goes to this class's own static setter. Whether repeated injections receive the same
 * objects is up to each provider.
 */
package com.jalnenix.fcb.screens.newsletter.subscription;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsletterSubscriptionFragment_MembersInjector implements MembersInjector<NewsletterSubscriptionFragment> {
  private final Provider<NewsletterSubscriptionContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> localeProvider;

  public NewsletterSubscriptionFragment_MembersInjector(
      Provider<NewsletterSubscriptionContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<Locale> localeProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<NewsletterSubscriptionFragment> create(
      Provider<NewsletterSubscriptionContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider,
      Provider<Locale> localeProvider) {
    return new NewsletterSubscriptionFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider, localeProvider);
  }

  @Override
  public void injectMembers(NewsletterSubscriptionFragment instance) {
    // Members are set in a fixed order: the presenter first, then bootstrap and localization, and
    // the fragment's own locale last. Any setter that reads another member can rely on only the
    // ones set before it.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetLocale(instance, localeProvider.get());
  }

  /**
   * Static, like the BaseFragment and BaseMainFragment helpers called above, so any injector can
   * reuse it. It passes locale straight to setLocale without a check, so a null from the provider
   * reaches the fragment as null.
   */
  public static void injectSetLocale(NewsletterSubscriptionFragment instance, Locale locale) {
    instance.setLocale(locale);
  }
}
