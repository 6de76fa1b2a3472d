/*
 * A LoadingView parameterised by a Parcelable item type; it declares nothing more.
 */
package com.jalnenix.common.mvp;

import android.os.Parcelable;

public interface RequestingDataProviderView<DataItemType extends Parcelable> extends LoadingView {

}
