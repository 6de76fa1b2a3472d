/*
 * Fills the dependencies of BaseMainFragment for Dagger: a presenter, the bootstrap data, an
 * optional sponsor item and localization. The three type parameters repeat those of
 * BaseMainFragment, so the presenter provider's type matches the fragment's presenter slot.
 * injectMembers sets the presenter first, through BaseFragment_MembersInjector, and then the other
 * three through setters.
 */
package com.jalnenix.fcb.screens;

import androidx.annotation.Nullable;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.common.FcbPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Generic over the view holder, view and presenter types; the bounds tie the presenter to the view
 * type it drives.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class BaseMainFragment_MembersInjector<ViewHolderType extends BaseMainFragment.ViewHolder, ViewType extends BaseFcbScreenContract.BaseToolbarScreenView, PresenterType extends FcbPresenter<ViewType>> implements MembersInjector<BaseMainFragment<ViewHolderType, ViewType, PresenterType>> {
  private final Provider<PresenterType> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  // The sponsor parameter is nullable further on, so a binding that yields null is passed to
  // setBootstrapSponsor unchanged.
  private final Provider<BootstrapSponsorItem> sponsorItemProvider;

  private final Provider<Localization> localizationProvider;

  public BaseMainFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sponsorItemProvider = sponsorItemProvider;
    this.localizationProvider = localizationProvider;
  }

  // Static factory; the type arguments are inferred at the call site and must match the fragment
  // class being injected.
  public static <ViewHolderType extends BaseMainFragment.ViewHolder, ViewType extends BaseFcbScreenContract.BaseToolbarScreenView, PresenterType extends FcbPresenter<ViewType>> MembersInjector<BaseMainFragment<ViewHolderType, ViewType, PresenterType>> create(
      Provider<PresenterType> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapSponsorItem> sponsorItemProvider,
      Provider<Localization> localizationProvider) {
    return new BaseMainFragment_MembersInjector<ViewHolderType, ViewType, PresenterType>(presenterProvider, bootstrapProvider, sponsorItemProvider, localizationProvider);
  }

  // One get() per provider on each call; the presenter goes in before bootstrap, sponsor and
  // localization.
  @Override
  public void injectMembers(
      BaseMainFragment<ViewHolderType, ViewType, PresenterType> instance) {
    // The presenter slot belongs to the base fragment type, which is why the
    // BaseFragment_MembersInjector helper sets it.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    injectSetBootstrap(instance, bootstrapProvider.get());
    injectSetBootstrapSponsor(instance, sponsorItemProvider.get());
    injectSetLocalization(instance, localizationProvider.get());
  }

  // Each helper calls the fragment's setter, so any logic in those setters runs during injection.
  public static <ViewHolderType extends BaseMainFragment.ViewHolder, ViewType extends BaseFcbScreenContract.BaseToolbarScreenView, PresenterType extends FcbPresenter<ViewType>> void injectSetBootstrap(
      BaseMainFragment<ViewHolderType, ViewType, PresenterType> instance,
      Bootstrap setBootstrap) {
    instance.setBootstrap(setBootstrap);
  }

  public static <ViewHolderType extends BaseMainFragment.ViewHolder, ViewType extends BaseFcbScreenContract.BaseToolbarScreenView, PresenterType extends FcbPresenter<ViewType>> void injectSetBootstrapSponsor(
      BaseMainFragment<ViewHolderType, ViewType, PresenterType> instance,
      @Nullable BootstrapSponsorItem setBootstrapSponsor) {
    instance.setBootstrapSponsor(setBootstrapSponsor);
  }

  public static <ViewHolderType extends BaseMainFragment.ViewHolder, ViewType extends BaseFcbScreenContract.BaseToolbarScreenView, PresenterType extends FcbPresenter<ViewType>> void injectSetLocalization(
      BaseMainFragment<ViewHolderType, ViewType, PresenterType> instance,
      Localization setLocalization) {
    instance.setLocalization(setLocalization);
  }
}
