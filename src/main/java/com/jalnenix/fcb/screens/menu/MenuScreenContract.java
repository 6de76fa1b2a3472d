/*
 * Pairs the menu screen's view and presenter interfaces. Both only redeclare methods they inherit,
 * with the view type narrowed to MenuScreenView, and add none of their own.
 */
package com.jalnenix.fcb.screens.menu;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

import rx.functions.Action0;

public interface MenuScreenContract
{

    interface MenuScreenView extends BaseFcbScreenContract.BaseToolbarScreenView
    {

        @Override
        void showLoading(boolean isLoading);

        @Override
        void showNoItems();

        @Override
        void showError(int msgRes, Action0 act);

        @Override
        void showError(String msg, Action0 act);

        @Override
        void init();
    }

    /**
     * Redeclares the presenter lifecycle with MenuScreenView as the view type, so initView
     * receives the menu view.
     */
    interface MenuScreenPresenter extends FcbPresenter<MenuScreenView>
    {
        @Override
        void initPresenter(Bundle savedInstanceState);

        @Override
        void initView(MenuScreenView baseView, Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(Bundle outState);

        @Override
        void release();
    }
}
