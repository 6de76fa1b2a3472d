/*
 * Binds the video block layout to typed views: a card, a FrameLayout container, three images
 * (preview, start button, paid logo), four text views, and the root reused as layoutTeaser.
 * inflate builds the tree from the layout resource and defers to bind. bind resolves each child by
 * id in a fixed order and constructs the binding only after all nine lookups succeed. A gap ends
 * bind with a NullPointerException naming the first missing id; a root that is not a
 * ConstraintLayout fails the cast instead.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A plain FrameLayout, bound like every other child; nothing is added to it here.
   */
  @NonNull
  public final FrameLayout containerVideo;

  @NonNull
  public final ImageView ivPaidLogo;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVideoPlayerStartButton;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutTeaser;

  @NonNull
  public final TextView tvTeaserDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoSubTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private and reachable only from bind, so every field is non-null once an instance exists.
   */
  private LayoutViewBlockVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout containerVideo, @NonNull ImageView ivPaidLogo,
      @NonNull ImageView ivPreview, @NonNull ImageView ivVideoPlayerStartButton,
      @NonNull ConstraintLayout layoutTeaser, @NonNull TextView tvTeaserDate,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoSubTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerVideo = containerVideo;
    this.ivPaidLogo = ivPaidLogo;
    this.ivPreview = ivPreview;
    this.ivVideoPlayerStartButton = ivVideoPlayerStartButton;
    this.layoutTeaser = layoutTeaser;
    this.tvTeaserDate = tvTeaserDate;
    this.tvTitle = tvTitle;
    this.tvVideoSubTitle = tvVideoSubTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, LayoutInflater would
    // hand back the parent, and bind would receive the parent instead of the video block.
    View root = inflater.inflate(R.layout.layout_view_block_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockVideoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Example: if ivPreview is missing, the first three lookups succeed and id is R.id.ivPreview
    // at the break. The message then reports that name, and ivVideoPlayerStartButton and every
    // later view go unchecked.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerVideo;
      FrameLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.ivPaidLogo;
      ImageView ivPaidLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidLogo == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayerStartButton;
      ImageView ivVideoPlayerStartButton = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerStartButton == null) {
        break missingId;
      }

      // Sits between lookups in the same order as the fields. It records no id, so it can never be
      // the view the message reports.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      id = R.id.tvTeaserDate;
      TextView tvTeaserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoSubTitle;
      TextView tvVideoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new LayoutViewBlockVideoBinding((ConstraintLayout) rootView, cardView, containerVideo,
          ivPaidLogo, ivPreview, ivVideoPlayerStartButton, layoutTeaser, tvTeaserDate, tvTitle,
          tvVideoSubTitle, tvVideoTitle);
    }
    // Runs only after a break; getResourceName yields the package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
