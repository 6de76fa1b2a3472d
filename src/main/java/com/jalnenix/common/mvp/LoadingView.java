/*
 * A view that can show progress, an error with an Action0 retry callback, or an empty state.
 */
package com.jalnenix.common.mvp;

import rx.functions.Action0;

public interface LoadingView extends BaseView {

    void showLoading(boolean loading);
    void showError(String errorMessage, Action0 retryAction);
    void showNoItems();

}
