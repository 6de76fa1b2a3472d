/*
 * Presenter for the no-data screen: it runs the shared base setup, then asks the view to
 * initialise itself, and it saves no instance state of its own.
 */
package com.jalnenix.fcb.screens.nodata;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultNoDataPresenter extends BaseFcbPresenter<NoDataContract.NoDataView> implements NoDataContract.NoDataPresenter {

	public DefaultNoDataPresenter(@NonNull FlavorMainContract.FlavorMainPresenter flavorMainPresenter, @NonNull FcbTracking tracking) {
		super(flavorMainPresenter, tracking);
	}

	@Override
	public void initView(@NonNull NoDataContract.NoDataView view, @Nullable Bundle extras) {
		super.initView(view, extras);
		// The view is initialised only after the base presenter has attached it, so the base setup
		// runs first.
		view.init();
	}

	/**
	 * The base implementation is not called, so nothing is written to the bundle for this screen.
	 */
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// do nothing
	}
}
