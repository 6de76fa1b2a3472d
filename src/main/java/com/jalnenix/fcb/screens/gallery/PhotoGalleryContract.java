/*
 * Defines the photo gallery's MVP pair. The View renders the title, pager, captions, share button,
 * controls and empty or error state. The Presenter takes clicks, page selections and bundle
 * lifecycle calls. The string constants name Bundle keys shared between the two.
 */
package com.jalnenix.fcb.screens.gallery;

import android.content.Context;
import android.os.Bundle;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryPhotoData;

import java.util.List;

import rx.functions.Action0;

public interface PhotoGalleryContract
{
	/**
	 * PhotoGalleryActivity.show writes the gallery id into the intent extras under this key.
	 */
	String GALLERY_ID_ARG = "GALLERY_ID_ARG";
	String GALLERY_TITLE_ARG = "GALLERY_TITLE_ARG";
	String GALLERY_CONTROLS_VISIBILITY_ARG = "GALLERY_CONTROLS_VISIBILITY_ARG";
	String GALLERY_IMAGES_LIST_ARG = "GALLERY_IMAGES_LIST_ARG";
	String GALLERY_IMAGE_POSITION_ARG = "GALLERY_IMAGE_POSITION_ARG";

	interface View extends BaseView, LoadingView
	{
		void updateTitle(String title);

		void closeScreen();

		void initShareButton(boolean hasSharingValue);

		void updateCurrentPhotoInfo(String photoDescription, String currentPhotoLabel);

		void showLoading(boolean loading);

		void showError(String errorMessage, Action0 onRetryAction);

		void showError(int errorMessageResId, Action0 onRetryAction);

		void showNoItems();

		void displayGallery(List<PhotoGalleryPhotoData> galleryItems, final int displayPosition);

		void updateControlsVisibility(boolean visibility);

		void setSelectedPhotoPosition(int newSelectedPosition);
	}

	interface Presenter extends BasePresenter<View>
	{
		@Override
		void initPresenter(Bundle state);

		/**
		 * The state is either the launching intent's extras or a previously saved bundle, so it
		 * must be handled both ways.
		 */
		@Override
		void initView(View view, Bundle state);

		@Override
		void onSaveInstanceState(Bundle outState);

		@Override
		void release();

		void onCloseClicked();

		void onShareClicked(Context context);

		/**
		 * Called from the pager's page-change listener and from setSelectedPhotoPosition.
		 */
		void onPhotoSelected(final int displayPosition);

		void onPhotoItemClicked();

		void leftArrowClicked();

		void rightArrowClicked();
	}
}
