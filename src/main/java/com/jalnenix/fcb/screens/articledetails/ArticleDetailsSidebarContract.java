/*
 * Narrows the content feed contract to the article sidebar. Its presenter gets the bundle
 * lifecycle calls and refresh. Its view receives the data provider and the loading, empty and
 * error callbacks.
 */
package com.jalnenix.fcb.screens.articledetails;

import android.os.Bundle;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import rx.functions.Action0;

public interface ArticleDetailsSidebarContract {

	interface Presenter extends ContentFeedScreenContract.Presenter<View> {

		@Override
		void initView(View view, Bundle 		args);

		@Override
		void initPresenter(Bundle 		args);

		@Override
		void onRefresh();

		@Override
		void onSaveInstanceState(Bundle 		outState);

		@Override
		void release();
	}

	interface View extends ContentFeedScreenContract.View {

		/**
		 * Receives the provider whose DelegateTypedItem entries fill the sidebar's card list.
		 */
		@Override
		void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider);

		@Override
		void showLoading(boolean loading);

		@Override
		void showNoItems();

		@Override
		void showError(int 		messageRes, Action0 retryAction);

		@Override
		void showError(String 		message, Action0 retryAction);
	}
}
