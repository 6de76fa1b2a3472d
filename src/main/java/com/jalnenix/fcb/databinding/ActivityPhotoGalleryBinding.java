/*
 * Binds the activity_photo_gallery layout to fifteen public final fields. Its FrameLayout root
 * holds a ViewPager2, top and bottom control bars, arrows, text labels, a progress bar, an
 * empty-state indicator and a ComposeView overlay. bind first casts the root, which doubles as
 * activityPhotoGalleryRoot, then resolves fourteen children by id in alphabetical order of their
 * ids and stops at the first absent one. Both inflate overloads end in bind, so a binding object
 * exists only when every view was found, and its fields are fixed for its lifetime.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout activityPhotoGalleryRoot;

  @NonNull
  public final RelativeLayout photoGalleryBottomControls;

  @NonNull
  public final ImageButton photoGalleryCloseButton;

  @NonNull
  public final TypefacedTextView photoGalleryCurrentPhotoLabelTv;

  @NonNull
  public final TypefacedTextView photoGalleryDescriptionTv;

  @NonNull
  public final ImageView photoGalleryLeftArrow;

  @NonNull
  public final ImageView photoGalleryNoItemsIcon;

  @NonNull
  public final LinearLayout photoGalleryNoItemsIndicator;

  @NonNull
  public final ComposeView photoGalleryOverlay;

  @NonNull
  public final ViewPager2 photoGalleryPhotoViewPager;

  @NonNull
  public final ProgressBar photoGalleryProgressView;

  @NonNull
  public final ImageView photoGalleryRightArrow;

  @NonNull
  public final ImageButton photoGalleryShareButton;

  @NonNull
  public final TypefacedTextView photoGalleryTitleTv;

  @NonNull
  public final RelativeLayout photoGalleryTopControls;

  /**
   * Private, so instances come only from bind. The constructor stores the references as given and
   * checks none of them, relying on bind's lookups having succeeded.
   */
  private ActivityPhotoGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityPhotoGalleryRoot,
      @NonNull RelativeLayout photoGalleryBottomControls,
      @NonNull ImageButton photoGalleryCloseButton,
      @NonNull TypefacedTextView photoGalleryCurrentPhotoLabelTv,
      @NonNull TypefacedTextView photoGalleryDescriptionTv,
      @NonNull ImageView photoGalleryLeftArrow, @NonNull ImageView photoGalleryNoItemsIcon,
      @NonNull LinearLayout photoGalleryNoItemsIndicator,
      @NonNull ComposeView photoGalleryOverlay,
      @NonNull ViewPager2 photoGalleryPhotoViewPager,
      @NonNull ProgressBar photoGalleryProgressView, @NonNull ImageView photoGalleryRightArrow,
      @NonNull ImageButton photoGalleryShareButton,
      @NonNull TypefacedTextView photoGalleryTitleTv,
      @NonNull RelativeLayout photoGalleryTopControls) {
    this.rootView = rootView;
    this.activityPhotoGalleryRoot = activityPhotoGalleryRoot;
    this.photoGalleryBottomControls = photoGalleryBottomControls;
    this.photoGalleryCloseButton = photoGalleryCloseButton;
    this.photoGalleryCurrentPhotoLabelTv = photoGalleryCurrentPhotoLabelTv;
    this.photoGalleryDescriptionTv = photoGalleryDescriptionTv;
    this.photoGalleryLeftArrow = photoGalleryLeftArrow;
    this.photoGalleryNoItemsIcon = photoGalleryNoItemsIcon;
    this.photoGalleryNoItemsIndicator = photoGalleryNoItemsIndicator;
    this.photoGalleryOverlay = photoGalleryOverlay;
    this.photoGalleryPhotoViewPager = photoGalleryPhotoViewPager;
    this.photoGalleryProgressView = photoGalleryProgressView;
    this.photoGalleryRightArrow = photoGalleryRightArrow;
    this.photoGalleryShareButton = photoGalleryShareButton;
    this.photoGalleryTitleTv = photoGalleryTitleTv;
    this.photoGalleryTopControls = photoGalleryTopControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout parameters from and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the returned view is the layout's own
    // root rather than the parent, which is what bind needs; addView then attaches it.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-id check is made.
      FrameLayout activityPhotoGalleryRoot = (FrameLayout) rootView;

      // id is overwritten before every lookup, so after a break it holds the id of the view that
      // was not found. For example, a layout lacking only the share button leaves id at
      // R.id.photo_gallery_share_button, and the message names that resource.
      id = R.id.photo_gallery_bottom_controls;
      RelativeLayout photoGalleryBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryBottomControls == null) {
        break missingId;
      }

      id = R.id.photo_gallery_close_button;
      ImageButton photoGalleryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryCloseButton == null) {
        break missingId;
      }

      id = R.id.photo_gallery_current_photo_label_tv;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment rather than reaching the missing-id path;
      // the same holds for every typed lookup here.
      TypefacedTextView photoGalleryCurrentPhotoLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryCurrentPhotoLabelTv == null) {
        break missingId;
      }

      id = R.id.photo_gallery_description_tv;
      TypefacedTextView photoGalleryDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryDescriptionTv == null) {
        break missingId;
      }

      id = R.id.photo_gallery_left_arrow;
      ImageView photoGalleryLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryLeftArrow == null) {
        break missingId;
      }

      id = R.id.photo_gallery_no_items_icon;
      ImageView photoGalleryNoItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryNoItemsIcon == null) {
        break missingId;
      }

      id = R.id.photo_gallery_no_items_indicator;
      LinearLayout photoGalleryNoItemsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryNoItemsIndicator == null) {
        break missingId;
      }

      id = R.id.photo_gallery_overlay;
      ComposeView photoGalleryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryOverlay == null) {
        break missingId;
      }

      id = R.id.photo_gallery_photo_view_pager;
      ViewPager2 photoGalleryPhotoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryPhotoViewPager == null) {
        break missingId;
      }

      id = R.id.photo_gallery_progress_view;
      ProgressBar photoGalleryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryProgressView == null) {
        break missingId;
      }

      id = R.id.photo_gallery_right_arrow;
      ImageView photoGalleryRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryRightArrow == null) {
        break missingId;
      }

      id = R.id.photo_gallery_share_button;
      ImageButton photoGalleryShareButton = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryShareButton == null) {
        break missingId;
      }

      id = R.id.photo_gallery_title_tv;
      TypefacedTextView photoGalleryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryTitleTv == null) {
        break missingId;
      }

      id = R.id.photo_gallery_top_controls;
      RelativeLayout photoGalleryTopControls = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryTopControls == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root appears twice in the arguments,
      // once as rootView and once as activityPhotoGalleryRoot.
      return new ActivityPhotoGalleryBinding((FrameLayout) rootView, activityPhotoGalleryRoot,
          photoGalleryBottomControls, photoGalleryCloseButton, photoGalleryCurrentPhotoLabelTv,
          photoGalleryDescriptionTv, photoGalleryLeftArrow, photoGalleryNoItemsIcon,
          photoGalleryNoItemsIndicator, photoGalleryOverlay, photoGalleryPhotoViewPager,
          photoGalleryProgressView, photoGalleryRightArrow, photoGalleryShareButton,
          photoGalleryTitleTv, photoGalleryTopControls);
    }
    // Only the first missing view is reported even if several are absent, because the block is
    // left at the first failure; getResourceName supplies the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
