/*
 * Supplies the Latest screen presenter to Dagger on demand. The factory holds the module plus
 * eight providers, and each get() takes one value from every provider and hands them all to the
 * module's provideLatestPresenter. The static provideLatestPresenter makes the same call for
 * callers that already hold the values, and it rejects a null result. Nothing is cached here, so
 * every get() reaches the module again.
 */
package com.jalnenix.fcb.localization.activity;

import androidx.annotation.Nullable;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.common.provider.SimpleDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract.FlavorMainPresenter;
import com.jalnenix.fcb.screens.latest.LatestScreenContract;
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
public final class FlavorPresenterModule_ProvideLatestPresenterFactory implements Factory<LatestScreenContract.Presenter> {
  // Module instance whose provideLatestPresenter builds the presenter; the static helper invokes
  // the method on this stored object.
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainPresenter> mainPresenterProvider;

  private final Provider<SimpleDataProvider<DelegateTypedItem>> dataProvider;

  private final Provider<RequestingDataProvider<DelegateTypedItem>> heroModuleDataProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  // May yield null: the matching parameter of provideLatestPresenter is @Nullable, and the value
  // is passed through to the module without a check.
  private final Provider<BootstrapSponsorItem> toolbarSponsorProvider;

  private final Provider<Locale> currentLocaleProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideLatestPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<SimpleDataProvider<DelegateTypedItem>> dataProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> heroModuleDataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.dataProvider = dataProvider;
    this.heroModuleDataProvider = heroModuleDataProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.toolbarSponsorProvider = toolbarSponsorProvider;
    this.currentLocaleProvider = currentLocaleProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public LatestScreenContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are asked in exactly this order,
    // once each per call. If one throws, the later ones are never asked and the module is not
    // reached. The order must match the module method's parameter list, from the main presenter
    // first to tracking last.
    return provideLatestPresenter(module, mainPresenterProvider.get(), dataProvider.get(), heroModuleDataProvider.get(), bootstrapProvider.get(), toolbarSponsorProvider.get(), currentLocaleProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }

  // Does the same as the constructor; the providers are only stored, and none is resolved until
  // get() runs.
  public static FlavorPresenterModule_ProvideLatestPresenterFactory create(
      FlavorPresenterModule module, Provider<FlavorMainPresenter> mainPresenterProvider,
      Provider<SimpleDataProvider<DelegateTypedItem>> dataProvider,
      Provider<RequestingDataProvider<DelegateTypedItem>> heroModuleDataProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> toolbarSponsorProvider,
      Provider<Locale> currentLocaleProvider, Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideLatestPresenterFactory(module, mainPresenterProvider, dataProvider, heroModuleDataProvider, bootstrapProvider, toolbarSponsorProvider, currentLocaleProvider, localizationProvider, fcbTrackingProvider);
  }

  public static LatestScreenContract.Presenter provideLatestPresenter(FlavorPresenterModule instance,
      FlavorMainPresenter mainPresenter,
      SimpleDataProvider<DelegateTypedItem> dataProvider,
      RequestingDataProvider<DelegateTypedItem> heroModuleDataProvider, Bootstrap bootstrap,
      @Nullable BootstrapSponsorItem toolbarSponsor, Locale currentLocale,
      Localization localization, FcbTracking tracking) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null presenter. A null toolbarSponsor input is still allowed,
    // because only the result is checked.
    return Preconditions.checkNotNullFromProvides(instance.provideLatestPresenter(mainPresenter, dataProvider, heroModuleDataProvider, bootstrap, toolbarSponsor, currentLocale, localization, tracking));
  }
}
