/*
 * Creates the match centre presenter for Dagger by pairing the module with five providers. Each
 * get() draws one value from every provider, in parameter order, and hands them to
 * provideMatchcenterPresenter on the module. The static helper of the same name wraps that call in
 * a null check, and create builds the factory without resolving anything.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorPresenterModule_ProvideMatchcenterPresenterFactory implements Factory<MatchcenterContract.Presenter> {
  // Shared by every get() call and never swapped, so the same module instance builds every
  // presenter this factory hands out.
  private final FlavorPresenterModule module;

  // Resolved first on each get(), before tracking and the bootstrap data.
  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Locale> currentLocaleProvider;

  public FlavorPresenterModule_ProvideMatchcenterPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  @Override
  public MatchcenterContract.Presenter get() {
    // If any provider throws, the providers after it in this argument list are not asked and the
    // module method is not called.
    return provideMatchcenterPresenter(module, mainPresenterProvider.get(), fcbTrackingProvider.get(), bootstrapProvider.get(), localizationProvider.get(), currentLocaleProvider.get());
  }

  public static FlavorPresenterModule_ProvideMatchcenterPresenterFactory create(
      FlavorPresenterModule module, Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<FcbTracking> fcbTrackingProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider, Provider<Locale> currentLocaleProvider) {
    // Equivalent to the public constructor; both only store the arguments.
    return new FlavorPresenterModule_ProvideMatchcenterPresenterFactory(module, mainPresenterProvider, fcbTrackingProvider, bootstrapProvider, localizationProvider, currentLocaleProvider);
  }

  public static MatchcenterContract.Presenter provideMatchcenterPresenter(
      FlavorPresenterModule instance, FlavorMainPresenter mainPresenter, FcbTracking tracking,
      Bootstrap bootstrap, Localization localization, Locale currentLocale) {
    // Throws a NullPointerException when the module method returns null; the inputs themselves are
    // forwarded as given.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchcenterPresenter(mainPresenter, tracking, bootstrap, localization, currentLocale));
  }
}
