/*
 * Dagger members injector for the abstract newsletter base fragment. It keeps one Provider each
 * for the presenter, Bootstrap and Localization. injectMembers calls get() on each one and passes
 * the value to the static setter helpers of the base fragment injectors. Its type parameters
 * mirror the fragment's, so the presenter provider must yield the fragment's own PresenterType.
 * The providers are only stored at construction and are not queried until injectMembers runs.
 */
package com.jalnenix.fcb.screens.newsletter;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.FcbPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingModifier")
public final class BaseNewsletterFragment_MembersInjector<ViewHolderType extends BaseNewsletterFragment.ViewHolder, ViewType extends BaseFcbScreenContract.BaseToolbarScreenView, PresenterType extends FcbPresenter<ViewType>> implements MembersInjector<BaseNewsletterFragment<ViewHolderType, ViewType, PresenterType>> {
  private final Provider<PresenterType> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public BaseNewsletterFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory that is equivalent to the constructor. The explicit type arguments keep the
   * three providers tied to the fragment's generic types.
   */
  public static <ViewHolderType extends BaseNewsletterFragment.ViewHolder, ViewType extends BaseFcbScreenContract.BaseToolbarScreenView, PresenterType extends FcbPresenter<ViewType>> MembersInjector<BaseNewsletterFragment<ViewHolderType, ViewType, PresenterType>> create(Provider<PresenterType> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    return new BaseNewsletterFragment_MembersInjector<ViewHolderType, ViewType, PresenterType>(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(BaseNewsletterFragment<ViewHolderType, ViewType, PresenterType> instance) {
    // Order is presenter, then bootstrap, then localization. Each get() runs at injection time, so
    // the providers' bindings decide whether instances are shared or new.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
