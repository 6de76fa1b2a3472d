/*
 * Holds typed references to the views of the fragment_sheet_content layout, so callers can reach
 * them without doing their own lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up the ten
 * required children by id in a fixed order and builds the holder only when every one is found.
 * Otherwise it throws, naming the first id that failed. The root is cast to ConstraintLayout, so a
 * root of any other type fails with ClassCastException.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.NestedScrollRecyclerView;
import com.jalnenix.fcb.views.FcbImageView;

public final class FragmentSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat articleBlocks;

  @NonNull
  public final NestedScrollRecyclerView contentFeedRv;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final FcbImageView headerImage;

  @NonNull
  public final TextView labelLeft;

  @NonNull
  public final TextView labelMid;

  @NonNull
  public final TextView labelRight;

  @NonNull
  public final TextView relatedTitle;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView videoPlayButton;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; all fields are final and stay fixed for the life of the binding.
   */
  private FragmentSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat articleBlocks, @NonNull NestedScrollRecyclerView contentFeedRv,
      @NonNull View gradientOverlay, @NonNull FcbImageView headerImage,
      @NonNull TextView labelLeft, @NonNull TextView labelMid, @NonNull TextView labelRight,
      @NonNull TextView relatedTitle, @NonNull NestedScrollView scrollContainer,
      @NonNull ImageView videoPlayButton) {
    this.rootView = rootView;
    this.articleBlocks = articleBlocks;
    this.contentFeedRv = contentFeedRv;
    this.gradientOverlay = gradientOverlay;
    this.headerImage = headerImage;
    this.labelLeft = labelLeft;
    this.labelMid = labelMid;
    this.labelRight = labelRight;
    this.relatedTitle = relatedTitle;
    this.scrollContainer = scrollContainer;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view comes back unattached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the explicit
    // addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on a miss the id holds exactly the view that was
      // absent; reordering lookups changes which id is reported when several are missing.
      id = R.id.articleBlocks;
      LinearLayoutCompat articleBlocks = ViewBindings.findChildViewById(rootView, id);
      if (articleBlocks == null) {
        break missingId;
      }

      id = R.id.contentFeedRv;
      NestedScrollRecyclerView contentFeedRv = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedRv == null) {
        break missingId;
      }

      id = R.id.gradientOverlay;
      View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.headerImage;
      FcbImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.labelLeft;
      TextView labelLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelLeft == null) {
        break missingId;
      }

      id = R.id.labelMid;
      TextView labelMid = ViewBindings.findChildViewById(rootView, id);
      if (labelMid == null) {
        break missingId;
      }

      id = R.id.labelRight;
      TextView labelRight = ViewBindings.findChildViewById(rootView, id);
      if (labelRight == null) {
        break missingId;
      }

      id = R.id.relatedTitle;
      TextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.videoPlayButton;
      ImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast assumes the layout's root element is
      // a ConstraintLayout.
      return new FragmentSheetContentBinding((ConstraintLayout) rootView, articleBlocks,
          contentFeedRv, gradientOverlay, headerImage, labelLeft, labelMid, labelRight,
          relatedTitle, scrollContainer, videoPlayButton);
    }
    // Converts the numeric id into its full resource name for the message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
