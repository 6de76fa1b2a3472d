/*
 * Presenter contract combining BasePresenter, bound to a BaseView type, with BottomBarPresenter;
 * it re-declares the release, init and save-state methods with the same signatures.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;

public interface FcbPresenter<ViewType extends BaseView> extends BasePresenter<ViewType>, BottomBarPresenter {

    @Override
    void release();

    @Override
    void initPresenter(@Nullable Bundle args);

    @Override
    void initView(@NonNull ViewType view, @Nullable Bundle savedInstanceState);

    @Override
    void onSaveInstanceState(@NonNull Bundle bundle);
}
