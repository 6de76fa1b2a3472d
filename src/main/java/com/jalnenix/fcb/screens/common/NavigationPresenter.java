/*
 * Presenter contract for screens that navigate. It re-declares BasePresenter's lifecycle methods
 * and adds a router pair: setRouter accepts the screen's own AppFragmentManager type or null, and
 * getRouter returns a FlavorRouter or null.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.activity.AppFragmentManager;
import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.router.FlavorRouter;

public interface NavigationPresenter<ViewType extends BaseView, RouterType extends AppFragmentManager> extends BasePresenter<ViewType> {

    @Override
    void release();

    @Override
    void initPresenter(@Nullable Bundle args);

    @Override
    void initView(@NonNull ViewType view, @Nullable Bundle savedInstanceState);

    @Nullable
    FlavorRouter getRouter();

    void setRouter(@Nullable RouterType router);

    @Override
    void onSaveInstanceState(@NonNull Bundle bundle);
}
