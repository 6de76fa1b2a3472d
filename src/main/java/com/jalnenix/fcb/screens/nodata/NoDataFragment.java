/*
 * Fragment for the no-data screen: it injects its presenter through the activity component, passes
 * itself to that presenter as the view, and inflates a fixed layout with no toolbar.
 */
package com.jalnenix.fcb.screens.nodata;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.BaseMainFragment;

public class NoDataFragment extends BaseMainFragment<NoDataFragment.NoDataViewHolder, NoDataContract.NoDataView, NoDataContract.NoDataPresenter> implements NoDataContract.NoDataView {

	@Override
	protected void inject() {
		// Injection goes through the hosting activity's component, so the fragment must already be
		// attached to its activity when this runs.
		getFcbActivity().getActivityComponent().inject(this);
	}

	@NonNull
	@Override
	protected NoDataContract.NoDataView getViewForPresenter() {
		// The fragment is both the Android fragment and the presenter's view.
		return this;
	}

	@NonNull
	@Override
	protected NoDataViewHolder onCreateViewHolder(@NonNull View root, @Nullable Bundle savedInstanceState) {
		return new NoDataViewHolder(root);
	}

	@Override
	protected int getContentViewRes() {
		return R.layout.fragment_no_data;
	}

	@Override
	protected int getToolbarType() {
		return NO_TOOLBAR;
	}

	/**
	 * The layout has no widgets to bind, so the holder only wraps the root view.
	 */
	class NoDataViewHolder extends ViewHolder {

		NoDataViewHolder(@NonNull View root) {
			super(root);
		}
	}
}
