/*
 * Declares the view and presenter interfaces of the social posts sidebar on top of the
 * content-feed contract.
 */
package com.jalnenix.fcb.screens.latest;

import android.os.Bundle;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import rx.functions.Action0;

public interface SocialPostsSidebarContract {

	/**
	 * Adds data-provider, empty, error and loading callbacks to the content-feed view.
	 */
	interface View extends ContentFeedScreenContract.View {
		void setDataProvider(RequestingDataProvider<DelegateTypedItem> provider);

		void showNoItems();

		/**
		 * The two overloads differ only in how the title is given, as an int id or as a string.
		 */
		void showError(int titleStringId, Action0 retryAction);

		void showError(String title, Action0 retryAction);

		void showLoading(boolean show);
	}

	/**
	 * Adds refresh, state-saving and release calls; initPresenter and initView take the
	 * saved-state bundle.
	 */
	interface Presenter extends ContentFeedScreenContract.Presenter<View> {
		void onRefresh();

		void initPresenter(Bundle savedInstanceState);

		void initView(View view, Bundle savedInstanceState);

		void onSaveInstanceState(Bundle outState);

		void release();
	}
}
