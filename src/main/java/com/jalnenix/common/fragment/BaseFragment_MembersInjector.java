package com.jalnenix.common.fragment;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector<ViewHolderType extends BaseFragment.ViewHolder, ViewType extends BaseView, PresenterType extends BasePresenter<ViewType>>
        implements MembersInjector<BaseFragment<ViewHolderType, ViewType, PresenterType>> {

    public static void injectSetPresenter(BaseFragment instance, BasePresenter presenter) {
        instance.setPresenter(presenter);
    }
}
