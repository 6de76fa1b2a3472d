/*
 * Fills a NoDataFragment's presenter, bootstrap and localization from three providers kept since
 * construction. injectMembers calls get on each provider per injection and hands every value to a
 * static method of a base injector. The presenter goes to BaseFragment_MembersInjector, and the
 * other two go to BaseMainFragment_MembersInjector. No member is set by this class itself, so it
 * defines no static setter of its own, unlike injectors whose fragments add fields.
 */
package com.jalnenix.fcb.screens.nodata;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoDataFragment_MembersInjector implements MembersInjector<NoDataFragment> {
  private final Provider<NoDataContract.NoDataPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  public NoDataFragment_MembersInjector(Provider<NoDataContract.NoDataPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Localization> localizationProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<NoDataFragment> create(
      Provider<NoDataContract.NoDataPresenter> presenterProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider) {
    return new NoDataFragment_MembersInjector(presenterProvider, bootstrapProvider, localizationProvider);
  }

  @Override
  public void injectMembers(NoDataFragment instance) {
    // The provider must yield a NoDataContract.NoDataPresenter. The shared base setter accepts it
    // as the fragment's presenter.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
  }
}
