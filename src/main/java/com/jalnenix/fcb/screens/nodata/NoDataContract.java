/*
 * Pairs the no-data screen's toolbar view type with its presenter type.
 */
package com.jalnenix.fcb.screens.nodata;

import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

public class NoDataContract {

	/**
	 * Package-private, so only code in this package can implement the view.
	 */
	interface NoDataView extends BaseFcbScreenContract.BaseToolbarScreenView {
	}

	public interface NoDataPresenter extends FcbPresenter<NoDataView> {
	}
}
