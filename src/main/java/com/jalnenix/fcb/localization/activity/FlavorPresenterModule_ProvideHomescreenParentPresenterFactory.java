/*
 * Supplies a HomescreenContract.Presenter built by
 * FlavorPresenterModule.provideHomescreenParentPresenter from the main presenter, a sponsor item
 * and tracking. get forwards the stored module and three providers to the static provideInstance.
 * provideInstance resolves each provider once and calls proxyProvideHomescreenParentPresenter,
 * which rejects a null result. Nothing is cached, so each get resolves the dependencies again and
 * calls the module again.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.latest.HomescreenContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideHomescreenParentPresenterFactory implements Provider<HomescreenContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  private final Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideHomescreenParentPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // No null checks here; a null module or provider surfaces as a NullPointerException on the
    // first get.
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapSponsorItemProvider = bootstrapSponsorItemProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public HomescreenContract.Presenter get() {
    return provideInstance(module, mainPresenterProvider, bootstrapSponsorItemProvider, fcbTrackingProvider);
  }

  public static HomescreenContract.Presenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Resolves the providers left to right before the module runs; if one provider throws, the
    // later ones are not called.
    return proxyProvideHomescreenParentPresenter(
        module,
        mainPresenterProvider.get(),
        bootstrapSponsorItemProvider.get(),
        fcbTrackingProvider.get());
  }

  public static FlavorPresenterModule_ProvideHomescreenParentPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> bootstrapSponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    // Same as calling the constructor; each Provider has a distinct type, so the compiler checks
    // the argument order.
    return new FlavorPresenterModule_ProvideHomescreenParentPresenterFactory(module, mainPresenterProvider, bootstrapSponsorItemProvider, fcbTrackingProvider);
  }

  public static HomescreenContract.Presenter proxyProvideHomescreenParentPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      BootstrapSponsorItem bootstrapSponsorItem,
      FcbTracking fcbTracking) {
    // A null from the module becomes a NullPointerException carrying this message; a non-null
    // presenter is returned unchanged.
    return Preconditions.checkNotNull(instance.provideHomescreenParentPresenter(
            mainPresenter,
            bootstrapSponsorItem,
            fcbTracking),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
