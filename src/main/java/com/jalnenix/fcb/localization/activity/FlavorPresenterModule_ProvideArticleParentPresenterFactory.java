/*
 * Dagger factory for the article parent presenter binding. It keeps the module plus providers for
 * the main presenter, the sponsor item and tracking. Each get() reads all three providers in that
 * order and calls the module method through the static helper, so each call yields a new
 * presenter.
 */
package com.jalnenix.fcb.localization.activity;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.articlewrapper.ArticleParentContract;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorPresenterModule_ProvideArticleParentPresenterFactory implements Factory<ArticleParentContract.Presenter> {
  private final FlavorPresenterModule module;

  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;

  // Sponsor provider; the module marks this dependency @Nullable, so get() on it may return null.
  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public FlavorPresenterModule_ProvideArticleParentPresenterFactory(FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  @Override
  public ArticleParentContract.Presenter get() {
    return provideArticleParentPresenter(module, mainPresenterProvider.get(), sponsorItemProvider.get(), fcbTrackingProvider.get());
  }

  // Just wraps the four arguments; the providers are not read until get() is called.
  public static FlavorPresenterModule_ProvideArticleParentPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<FcbTracking> fcbTrackingProvider) {
    return new FlavorPresenterModule_ProvideArticleParentPresenterFactory(module, mainPresenterProvider, sponsorItemProvider, fcbTrackingProvider);
  }

  public static ArticleParentContract.Presenter provideArticleParentPresenter(
      FlavorPresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter,
      @Nullable BootstrapSponsorItem sponsorItem, FcbTracking tracking) {
    // The null check covers only the returned presenter; a null sponsor item passes through to the
    // module method unchecked, matching the @Nullable on the parameter above.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleParentPresenter(mainPresenter, sponsorItem, tracking));
  }
}
