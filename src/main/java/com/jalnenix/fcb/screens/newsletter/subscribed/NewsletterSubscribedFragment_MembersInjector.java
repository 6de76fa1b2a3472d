/*
 * Dagger members injector for the confirmed-screen fragment. It keeps Providers for the screen's
 * presenter, Bootstrap and Localization. injectMembers sets each of them on the fragment through
 * the base-class injector helpers, in that order. Unlike the generic base injector, it is bound to
 * the concrete contract presenter type.
 */
package com.jalnenix.fcb.screens.newsletter.subscribed;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingModifier")
public final class NewsletterSubscribedFragment_MembersInjector implements MembersInjector<NewsletterSubscribedFragment> {
  private final Provider<NewsletterSubscribedContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public NewsletterSubscribedFragment_MembersInjector(
      Provider<NewsletterSubscribedContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory that is equivalent to the constructor.
   */
  public static MembersInjector<NewsletterSubscribedFragment> create(
      Provider<NewsletterSubscribedContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    return new NewsletterSubscribedFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(NewsletterSubscribedFragment instance) {
    // get() is called on every injection, so each fragment receives whatever instance the binding
    // supplies at that moment.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
