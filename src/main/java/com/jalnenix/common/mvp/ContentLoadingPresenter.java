/*
 * Presenter type for loading screens, adding no methods to BasePresenter.
 */
package com.jalnenix.common.mvp;

public interface ContentLoadingPresenter<T extends BaseView> extends BasePresenter<T> {

}
