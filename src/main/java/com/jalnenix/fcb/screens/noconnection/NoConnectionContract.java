/*
 * Defines the presenter and view pair for the no-connection screen. The presenter is initialized
 * from optional saved state, attached to a view, can retry or dismiss, saves state and is
 * released.
 */
package com.jalnenix.fcb.screens.noconnection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;

public interface NoConnectionContract {
  interface Presenter extends BasePresenter<View> {
    void initPresenter(@Nullable Bundle savedInstanceState);

    void initView(@NonNull View view, @Nullable Bundle savedInstanceState);

    void release();

    void retry();

    void dismiss();

    void onSaveInstanceState(@NonNull Bundle outState);
  }

  interface View extends BaseView {
    /**
     * The only callback the view exposes: it reports whether a retry is currently running.
     */
    void retryingInProgress(boolean inProgress);
  }
}
