/*
 * Presenter lifecycle driven by BaseFragment: initPresenter, initView, onSaveInstanceState, then
 * release when the view is destroyed.
 */
package com.jalnenix.common.mvp;

import android.os.Bundle;

public interface BasePresenter<T extends BaseView> {

    void initView(T view, Bundle savedInstanceState);
    void initPresenter(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void release();

}
