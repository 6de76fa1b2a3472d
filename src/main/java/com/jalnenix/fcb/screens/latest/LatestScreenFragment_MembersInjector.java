/*
 * Fills in a LatestScreenFragment's dependencies after it has been constructed. The six providers
 * are stored when the injector is built, and each injectMembers call asks every one of them for a
 * value. Each value is passed to a setter on the fragment. The presenter is set through the base
 * fragment injector, and bootstrap, sponsor and localization through the base main fragment
 * injector. Locale and competition IDs go through this class's own static helpers. Whether a call
 * gets a fresh or a shared instance depends on how each provider is bound.
 */
package com.jalnenix.fcb.screens.latest;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LatestScreenFragment_MembersInjector implements MembersInjector<LatestScreenFragment> {
  private final Provider<LatestScreenContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<BootstrapCompetitionsIds> competitionsIdsProvider;

  public LatestScreenFragment_MembersInjector(Provider<LatestScreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<Locale> localeProvider,
      Provider<BootstrapCompetitionsIds> competitionsIdsProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.localeProvider = localeProvider;
    this.competitionsIdsProvider = competitionsIdsProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but returns it as a
   * MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<LatestScreenFragment> create(
      Provider<LatestScreenContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<Locale> localeProvider,
      Provider<BootstrapCompetitionsIds> competitionsIdsProvider) {
    return new LatestScreenFragment_MembersInjector(presenterProvider, bootstrapProvider,
        sponsorItemProvider, localizationProvider, localeProvider, competitionsIdsProvider);
  }

  @Override
  public void injectMembers(LatestScreenFragment instance) {
    // Inherited setters run first and this fragment's own setters run last, so the base members
    // are already set when setCurrentLocale and setCompetitions are reached. Each get is called
    // just before its setter, so if a provider throws, the earlier setters have been applied and
    // the later ones have not.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetCurrentLocale(instance, localeProvider.get());
    injectSetCompetitions(instance, competitionsIdsProvider.get());
  }

  /**
   * Static so that code which already holds a resolved Locale can apply it to a fragment directly,
   * without a provider or an injector instance.
   */
  public static void injectSetCurrentLocale(LatestScreenFragment instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }

  /**
   * Same pattern as the locale helper, passing an already resolved competitions value straight to
   * the fragment's setter.
   */
  public static void injectSetCompetitions(LatestScreenFragment instance,
      BootstrapCompetitionsIds competitions) {
    instance.setCompetitions(competitions);
  }
}
