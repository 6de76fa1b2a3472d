/*
 * Injects a BaseFragment's presenter by taking an instance from the Provider and passing it to
 * setPresenter. create builds an injector bound to one provider. injectMembers delegates to the
 * static injectSetPresenter, which can also be called directly with a presenter already in hand.
 */
package com.jalnenix.common.fragment;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector<ViewHolderType extends BaseFragment.ViewHolder, ViewType extends BaseView, PresenterType extends BasePresenter<ViewType>>
        implements MembersInjector<BaseFragment<ViewHolderType, ViewType, PresenterType>> {
    private final Provider<PresenterType> presenterProvider;

    public BaseFragment_MembersInjector(Provider<PresenterType> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <ViewHolderType extends BaseFragment.ViewHolder, ViewType extends BaseView, PresenterType extends BasePresenter<ViewType>> MembersInjector<BaseFragment<ViewHolderType, ViewType, PresenterType>> create(
            Provider<PresenterType> presenterProvider) {
        return new BaseFragment_MembersInjector<ViewHolderType, ViewType, PresenterType>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<ViewHolderType, ViewType, PresenterType> instance) {
        // The provider is asked on each call, so whether fragments share a presenter depends on
        // how the provider is scoped.
        injectSetPresenter(instance, presenterProvider.get());
    }

    public static void injectSetPresenter(BaseFragment instance, BasePresenter presenter) {
        instance.setPresenter(presenter);
    }
}
