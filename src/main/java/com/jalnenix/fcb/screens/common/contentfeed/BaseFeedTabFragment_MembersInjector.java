/*
 * Fills a BaseFeedTabFragment's injected members from six Dagger providers. The constructor only
 * stores the providers; each one's get() is called once per injectMembers call. Base-class members
 * are injected first, through the static helpers of BaseFragment_MembersInjector and
 * BaseMainFragment_MembersInjector, and then this class's own setters. The public static inject*
 * methods each wrap a single setter call, in the same way this class uses the base injectors'
 * helpers.
 */
package com.jalnenix.fcb.screens.common.contentfeed;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFeedTabFragment_MembersInjector<ViewHolderType extends BaseFeedTabFragment.ViewHolder, ViewType extends ContentFeedScreenContract.View, PresenterType extends ContentFeedScreenContract.Presenter<ViewType>> implements MembersInjector<BaseFeedTabFragment<ViewHolderType, ViewType, PresenterType>> {
  // Supplies the presenter handed to the base fragment's setPresenter.
  private final Provider<PresenterType> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  // A second Bootstrap provider, used only for setCompetitions; bootstrapProvider feeds the
  // base-class setBootstrap instead.
  private final Provider<Bootstrap> bootstrapProvider2;

  // No dependency is resolved here; the providers are only stored, so resolution waits until
  // injectMembers runs.
  public BaseFeedTabFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<Bootstrap> bootstrapProvider2) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapProvider2 = bootstrapProvider2;
  }

  // Static factory with the same arguments as the constructor, letting the type parameters be
  // inferred at the call site.
  public static <ViewHolderType extends BaseFeedTabFragment.ViewHolder, ViewType extends ContentFeedScreenContract.View, PresenterType extends ContentFeedScreenContract.Presenter<ViewType>> MembersInjector<BaseFeedTabFragment<ViewHolderType, ViewType, PresenterType>> create(
      Provider<PresenterType> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider,
      Provider<Bootstrap> bootstrapProvider2) {
    return new BaseFeedTabFragment_MembersInjector<ViewHolderType, ViewType, PresenterType>(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider, fcbTrackingProvider, bootstrapProvider2);
  }

  @Override
  public void injectMembers(BaseFeedTabFragment<ViewHolderType, ViewType, PresenterType> instance) {
    // Superclass setters run first, so by the time setFcbTracking and setCompetitions run, the
    // presenter, bootstrap, sponsor item and localization are already set.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    // Tracking is the first member owned by BaseFeedTabFragment itself to be injected.
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // This calls get() on a separate provider, so the Bootstrap here can be a different instance
    // from the one passed to setBootstrap, unless the binding always returns the same object.
    injectSetCompetitions(instance, bootstrapProvider2.get());
  }

  public static <ViewHolderType extends BaseFeedTabFragment.ViewHolder, ViewType extends ContentFeedScreenContract.View, PresenterType extends ContentFeedScreenContract.Presenter<ViewType>> void injectSetFcbTracking(
      BaseFeedTabFragment<ViewHolderType, ViewType, PresenterType> instance,
      FcbTracking fcbTracking) {
    // Plain delegation: it passes the value straight to the setter, with no null check.
    instance.setFcbTracking(fcbTracking);
  }

  public static <ViewHolderType extends BaseFeedTabFragment.ViewHolder, ViewType extends ContentFeedScreenContract.View, PresenterType extends ContentFeedScreenContract.Presenter<ViewType>> void injectSetCompetitions(
      BaseFeedTabFragment<ViewHolderType, ViewType, PresenterType> instance,
      Bootstrap bootstrap) {
    instance.setCompetitions(bootstrap);
  }

  // Wraps setBootsrapHublot in the same shape as the other helpers; it forwards a possibly null
  // value as is.
  public static <ViewHolderType extends BaseFeedTabFragment.ViewHolder, ViewType extends ContentFeedScreenContract.View, PresenterType extends ContentFeedScreenContract.Presenter<ViewType>> void injectSetBootsrapHublot(
      BaseFeedTabFragment<ViewHolderType, ViewType, PresenterType> instance,
      BootstrapHublot bootstrapHublot) {
    instance.setBootsrapHublot(bootstrapHublot);
  }

  // Wraps setBootsrapTagboard and forwards a possibly null value unchanged.
  public static <ViewHolderType extends BaseFeedTabFragment.ViewHolder, ViewType extends ContentFeedScreenContract.View, PresenterType extends ContentFeedScreenContract.Presenter<ViewType>> void injectSetBootsrapTagboard(
      BaseFeedTabFragment<ViewHolderType, ViewType, PresenterType> instance,
      BootstrapTagboard bootstrapTagboard) {
    instance.setBootsrapTagboard(bootstrapTagboard);
  }
}
