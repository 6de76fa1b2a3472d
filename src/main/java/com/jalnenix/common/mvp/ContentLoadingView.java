/*
 * Adds only the type parameter V to LoadingView; it declares no methods.
 */
package com.jalnenix.common.mvp;

public interface ContentLoadingView<V> extends LoadingView {

}
