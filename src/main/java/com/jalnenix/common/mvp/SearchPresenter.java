/*
 * Empty presenter marker; it does not extend BasePresenter.
 */
package com.jalnenix.common.mvp;

public interface SearchPresenter {

}
