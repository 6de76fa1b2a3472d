/*
 * Presenter base that only keeps the attached view: initView stores it and release clears it, so
 * subclasses must check view for null after release. initPresenter does nothing here.
 */
package com.jalnenix.common.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SimplePresenter<T extends BaseView> implements BasePresenter<T> {

    @Nullable protected T view;

    @Override
    public void initView(@NonNull T view, @Nullable Bundle savedInstanceState) {
        this.view = view;
    }

    @Override
    public void release() {
        view = null;
    }

    @Override
    public void initPresenter(@Nullable Bundle savedInstanceState) {

    }

}
