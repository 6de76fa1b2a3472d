/*
 * A full-screen, swipeable photo gallery that acts as the view half of a presenter contract.
 * show() starts it with a gallery id extra. onSafeCreate sets up the window and layout, builds a
 * ViewHolder that wires the buttons to the presenter, and then hands the presenter either the
 * intent extras or the restored state. The presenter then calls back into the view methods. These
 * skip their work while the ViewHolder is still null, and page swipes report the selected position
 * back to the presenter.
 */
package com.jalnenix.fcb.screens.gallery;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.screens.photogallery.PhotoGalleryPhotoData;
import com.jalnenix.fcb.screens.FcbActivity;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

public class PhotoGalleryActivity extends FcbActivity implements PhotoGalleryContract.View
{
	/**
	 * Set through the injected setter. It must be present before onSafeCreate runs, because that
	 * method calls initView on it.
	 */
	private PhotoGalleryContract.Presenter presenter;
	/**
	 * Null until onSafeCreate builds it after setContentView. The view methods check it, so
	 * presenter callbacks that arrive earlier change nothing.
	 */
	private PhotoGalleryActivity.ViewHolder viewHolder;

	/**
	 * The gallery id goes into the intent extras under GALLERY_ID_ARG, and those extras reach
	 * presenter.initView on a fresh start.
	 */
	public static void show(Activity activity, String galleryId)
	{
		Intent intent = new Intent(activity, PhotoGalleryActivity.class);
		intent.putExtra(PhotoGalleryContract.GALLERY_ID_ARG, galleryId);
		activity.startActivity(intent);
	}

	/**
	 * Called by PhotoGalleryActivity_MembersInjector during the component injection done in
	 * inject().
	 */
	@Inject
	@SuppressWarnings("unused")
	public void setFullScreenPhotoPresenter(PhotoGalleryContract.Presenter presenter)
	{
		this.presenter = presenter;
	}

	/**
	 * Moves the pager to the new position and also notifies the presenter directly. Before the
	 * layout exists this does nothing.
	 */
	@Override
	public void setSelectedPhotoPosition(int newSelectedPosition)
	{
		if (viewHolder != null)
		{
			viewHolder.viewPager.setCurrentItem(newSelectedPosition);
			presenter.onPhotoSelected(newSelectedPosition);
		}
	}

	@Override
	protected void inject()
	{
		super.inject();
		getActivityComponent().inject(this);
	}

	@Override
	protected void onSafeCreate(Bundle savedInstanceState)
	{
		// FULL_SENSOR lets the screen rotate into all four orientations, whatever the user's
		// rotation setting.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		// Window.setStatusBarColor exists only from API 21, so older devices keep their default
		// status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}
		hideSystemUI();
		setContentView(R.layout.activity_photo_gallery);
		// Must follow setContentView because ViewHolder looks views up with findViewById. It
		// throws IllegalArgumentException if a required view is missing.
		viewHolder = new ViewHolder(this);
		// A null bundle means a fresh start, so the intent extras (with the gallery id) seed the
		// presenter. Otherwise it gets back the bundle it filled in onSaveInstanceState.
		if (savedInstanceState == null)
		{
			presenter.initView(this, getIntent().getExtras());
		}
		else
		{
			presenter.initView(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		presenter.onSaveInstanceState(outState);
	}

	@Override
	public void updateTitle(String title)
	{
		// The title view is not among the views ViewHolder requires, so it gets its own null
		// check.
		if (viewHolder != null && viewHolder.galleryTitleTextView != null)
		{
			viewHolder.galleryTitleTextView.setText(title);
		}
	}

	@Override
	public void closeScreen()
	{
		// Finishes the activity and lets a shared-element return transition run if one was set up.
		supportFinishAfterTransition();
	}

	@Override
	public void initShareButton(boolean hasSharingValue)
	{
		if (viewHolder != null)
		{
			viewHolder.shareButton.setVisibility(hasSharingValue ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void updateCurrentPhotoInfo(String photoDescription, String currentPhotoLabel)
	{
		if (viewHolder != null)
		{
			// Both strings are parsed as HTML. A null argument leaves that view's previous text in
			// place.
			if (photoDescription != null)
			{
				viewHolder.photoDescriptionTextView.setText(Html.fromHtml(photoDescription));
			}
			if (currentPhotoLabel != null)
			{
				viewHolder.currentPhotoLabelTextView.setText(Html.fromHtml(currentPhotoLabel));
			}
		}
	}

	@Override
	public void showLoading(boolean loading)
	{
		if (viewHolder != null)
		{
			viewHolder.progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void showError(String errorMessage, Action0 onRetryAction)
	{
		//errors are shown as the empty state, the retry action is not offered
		showNoItems();
	}

	@Override
	public void showError(int errorMessage, Action0 onRetryAction)
	{
		// Resolves the string resource and falls through to the String overload, which shows the
		// empty state.
		showError(getString(errorMessage), onRetryAction);
	}

	@Override
	public void showNoItems()
	{
		if (viewHolder != null)
		{
			viewHolder.shareButton.setVisibility(View.GONE);
			viewHolder.topControls.setVisibility(View.VISIBLE);
			viewHolder.noItemsIndicator.setVisibility(View.VISIBLE);
			// Tints the empty-state icon with the text_white color resource. A null theme is
			// passed, so no theme attributes are applied.
			viewHolder.noItemsIcon.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.text_white, null));
		}
	}

	@Override
	public void displayGallery(List<PhotoGalleryPhotoData> galleryItems, final int displayPosition)
	{
		if (viewHolder != null)
		{
			// A new adapter is built on every call, and taps on a photo are forwarded to
			// presenter.onPhotoItemClicked.
			final PagerAdapter photoPagerAdapter = new PhotoGalleryAdapter(galleryItems, () -> presenter.onPhotoItemClicked());
			// On the first data-change notification the observer removes itself and then jumps to
			// displayPosition without animation. Later changes therefore never reset the position.
			photoPagerAdapter.registerDataSetObserver(new DataSetObserver()
			{
				@Override
				public void onChanged()
				{
					super.onChanged();
					photoPagerAdapter.unregisterDataSetObserver(this);
					viewHolder.viewPager.setCurrentItem(displayPosition, false);
				}
			});
			viewHolder.viewPager.setAdapter(photoPagerAdapter);
			// ViewPager fires onPageSelected for swipes and for setCurrentItem calls that change
			// the page, so both reach presenter.onPhotoSelected.
			viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
			{
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
				{
				}

				@Override
				public void onPageSelected(int position)
				{
					presenter.onPhotoSelected(position);
				}

				@Override
				public void onPageScrollStateChanged(int state) { }
			});
		}
	}

	@Override
	public void updateControlsVisibility(boolean visibility)
	{
		if (viewHolder != null)
		{
			// true shows both control bars and the system UI, and false hides all of them, so the
			// controls and system bars toggle together.
			viewHolder.topControls.setVisibility(visibility ? View.VISIBLE : View.GONE);
			viewHolder.bottomControls.setVisibility(visibility ? View.VISIBLE : View.GONE);
			if (visibility)
			{
				showSystemUI();
			}
			else
			{
				hideSystemUI();
			}
		}
	}

	@Override
	protected int getRouterContainerId()
	{
		return R.id.activity_photo_gallery_root;
	}

	/**
	 * An inner (non-static) class, so its click listeners can read the activity's presenter field.
	 */
	class ViewHolder
	{
		private View progressView;
		private TextView galleryTitleTextView;
		//controls visibility holder
		private View topControls;
		private View bottomControls;
		//controls
		private View closeButton;
		private View shareButton;
		private TextView photoDescriptionTextView;
		private TextView currentPhotoLabelTextView;
		private ViewPager viewPager;
		private View leftArrow;
		private View rightArrow;
		//no items
		private View noItemsIndicator;
		private ImageView noItemsIcon;

		public ViewHolder(Activity activity)
		{
			progressView = activity.findViewById(R.id.photo_gallery_progress_view);
			galleryTitleTextView = activity.findViewById(R.id.photo_gallery_title_tv);
			topControls = activity.findViewById(R.id.photo_gallery_top_controls);
			bottomControls = activity.findViewById(R.id.photo_gallery_bottom_controls);
			closeButton = activity.findViewById(R.id.photo_gallery_close_button);
			shareButton = activity.findViewById(R.id.photo_gallery_share_button);
			photoDescriptionTextView = activity.findViewById(R.id.photo_gallery_description_tv);
			currentPhotoLabelTextView = activity.findViewById(R.id.photo_gallery_current_photo_label_tv);
			viewPager = activity.findViewById(R.id.photo_gallery_photo_view_pager);
			leftArrow = activity.findViewById(R.id.photo_gallery_left_arrow);
			rightArrow = activity.findViewById(R.id.photo_gallery_right_arrow);
			noItemsIndicator = activity.findViewById(R.id.photo_gallery_no_items_indicator);
			noItemsIcon = activity.findViewById(R.id.photo_gallery_no_items_icon);

			// Only these nine views are required. The progress view, title, empty-state indicator
			// and icon are not checked here.
			if (topControls == null || bottomControls == null || closeButton == null || shareButton == null || leftArrow == null || rightArrow == null
					|| photoDescriptionTextView == null || currentPhotoLabelTextView == null || viewPager == null)
			{
				throw new IllegalArgumentException(
						"Unable to create ViewHolder for " + PhotoGalleryActivity.class.getSimpleName() + " - has no required view.");
			}

			// Each lambda reads presenter when it is clicked, not when the ViewHolder is built.
			closeButton.setOnClickListener(v -> presenter.onCloseClicked());
			// The activity is passed as the Context so the presenter can start sharing from it.
			shareButton.setOnClickListener(v -> presenter.onShareClicked(activity));
			leftArrow.setOnClickListener(v -> presenter.leftArrowClicked());
			rightArrow.setOnClickListener(v -> presenter.rightArrowClicked());
		}
	}
}
