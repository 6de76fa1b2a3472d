/*
 * Fills in the shared dependencies of any BaseFcbSponsoredFragment, whatever its view holder, view
 * and presenter types. A presenter provider typed to the fragment's own PresenterType is stored
 * together with Bootstrap and Localization providers. injectMembers hands one value from each
 * provider to the base fragment setter helpers.
 */
package com.jalnenix.fcb.screens.common;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * PresenterType must be a BaseFcbSponsoredScreenContract.Presenter over the same ViewType the
 * fragment uses. Because of this, the presenter provider can only be paired with a fragment whose
 * view type matches, and a mismatch fails to compile rather than at run time.
 */
public final class BaseFcbSponsoredFragment_MembersInjector<ViewHolderType extends BaseFcbSponsoredFragment.ViewHolder, ViewType extends BaseFcbSponsoredScreenContract.View, PresenterType extends BaseFcbSponsoredScreenContract.Presenter<ViewType>> implements MembersInjector<BaseFcbSponsoredFragment<ViewHolderType, ViewType, PresenterType>> {
  private final Provider<PresenterType> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public BaseFcbSponsoredFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * The static factory repeats the class's type bounds so the compiler can infer all three type
   * arguments from the providers passed in.
   */
  public static <ViewHolderType extends BaseFcbSponsoredFragment.ViewHolder, ViewType extends BaseFcbSponsoredScreenContract.View, PresenterType extends BaseFcbSponsoredScreenContract.Presenter<ViewType>> MembersInjector<BaseFcbSponsoredFragment<ViewHolderType, ViewType, PresenterType>> create(
      Provider<PresenterType> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new BaseFcbSponsoredFragment_MembersInjector<ViewHolderType, ViewType, PresenterType>(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(BaseFcbSponsoredFragment<ViewHolderType, ViewType, PresenterType> instance) {
    // The presenter is set through the BaseFragment helper and the other two values through the
    // BaseMainFragment helpers. Each provider is queried once per injectMembers call.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
