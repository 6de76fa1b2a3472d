package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaltura.android.exoplayer2.ui.PlayerView;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockEventtickerItemDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShade;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final LinearLayout layoutLivetickerContent;

  /**
   * Declared as plain View, so any view type carrying the sideline id satisfies the binding.
   */
  @NonNull
  public final View sideline;

  @NonNull
  public final TextView tvEventTickerCopyright;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTeaserSubtitle;

  @NonNull
  public final TextView tvTeaserTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  @NonNull
  public final PlayerView videoView;

  /**
   * Parameters follow bind's lookup order; keep the field list, the lookups and this list aligned
   * when adding a view, as several neighbours share the TextView or ImageView type and a swap
   * would still compile.
   */
  private LayoutViewBlockEventtickerItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivBanner, @NonNull ImageView ivItem,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShade, @NonNull ConstraintLayout layoutImage,
      @NonNull LinearLayout layoutLivetickerContent, @NonNull View sideline,
      @NonNull TextView tvEventTickerCopyright, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTeaserSubtitle, @NonNull TextView tvTeaserTitle, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull FrameLayout videoFragmentContainer,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivBanner = ivBanner;
    this.ivItem = ivItem;
    this.ivPlay = ivPlay;
    this.ivShade = ivShade;
    this.layoutImage = layoutImage;
    this.layoutLivetickerContent = layoutLivetickerContent;
    this.sideline = sideline;
    this.tvEventTickerCopyright = tvEventTickerCopyright;
    this.tvSubtitle = tvSubtitle;
    this.tvTeaserSubtitle = tvTeaserSubtitle;
    this.tvTeaserTitle = tvTeaserTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.videoFragmentContainer = videoFragmentContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_block_eventticker_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Each typed lookup relies on an unchecked generic cast, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShade;
      ImageView ivShade = ViewBindings.findChildViewById(rootView, id);
      if (ivShade == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutLivetickerContent;
      LinearLayout layoutLivetickerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivetickerContent == null) {
        break missingId;
      }

      // sideline is fetched as View, so only its presence is checked, never its type.
      id = R.id.sideline;
      View sideline = ViewBindings.findChildViewById(rootView, id);
      if (sideline == null) {
        break missingId;
      }

      id = R.id.tvEventTickerCopyright;
      TextView tvEventTickerCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTickerCopyright == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTeaserSubtitle;
      TextView tvTeaserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTeaserTitle;
      TextView tvTeaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoFragmentContainer;
      FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // Example: with only videoView missing, fifteen lookups succeed, id ends as R.id.videoView
      // and the thrown message names that resource.
      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast comes last, so a wrong root
      // type shows up only when every child is present.
      return new LayoutViewBlockEventtickerItemDefaultBinding((ConstraintLayout) rootView, cvImage,
          ivBanner, ivItem, ivPlay, ivShade, layoutImage, layoutLivetickerContent, sideline,
          tvEventTickerCopyright, tvSubtitle, tvTeaserSubtitle, tvTeaserTitle, tvText, tvTitle,
          videoFragmentContainer, videoView);
    }
    // Reached by a break with id set to the failed lookup's id, so the thrown message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
