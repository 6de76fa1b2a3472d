/*
 * Fills a SquadParentFragment's dependencies after it has been built. injectMembers asks each of
 * the five providers for a value and hands that value to a setter on the fragment. The presenter
 * goes through the base-fragment injector, and bootstrap, sponsor and localization go through the
 * main-fragment injector. Only the current locale is set through this class's own static method.
 * Providers are stored rather than values, so each injection call fetches values at that moment.
 */
package com.jalnenix.fcb.screens.squad.parent;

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

import org.jetbrains.annotations.Nullable;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquadParentFragment_MembersInjector implements MembersInjector<SquadParentFragment> {
  // None of these providers is read in the constructor; each is read once per injectMembers call.
  private final Provider<SquadParentContract.Presenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> localeProvider;

  public SquadParentFragment_MembersInjector(Provider<SquadParentContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<Locale> localeProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.localeProvider = localeProvider;
  }

  // Wraps the constructor and returns the MembersInjector interface type, so callers never depend
  // on this concrete class.
  public static MembersInjector<SquadParentFragment> create(
      Provider<SquadParentContract.Presenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<Locale> localeProvider) {
    return new SquadParentFragment_MembersInjector(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, localeProvider);
  }

  @Override
  public void injectMembers(SquadParentFragment instance) {
    // Shared base members are set first, in the order presenter, bootstrap, sponsor, localization,
    // and the locale comes last. If any provider throws, injection stops there and the later
    // setters are never called.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    injectSetCurrentLocale(instance, localeProvider.get());
  }

  // The locale is marked nullable, so the provider may supply null and setCurrentLocale receives
  // it unchanged. Being static, this method also lets a caller set the locale on its own.
  public static void injectSetCurrentLocale(SquadParentFragment instance,
      @Nullable com.jalnenix.fcb.model.bootstrap.Locale locale) {
    instance.setCurrentLocale(locale);
  }
}
