/*
 * Holds the seven child views of the module_slider_titled layout under a ConstraintLayout root: a
 * divider, an arrow image, an overview holder, a progress bar, a RecyclerView, a category title
 * and an overview link. Each inflate overload inflates the layout and passes its root to bind.
 * bind looks up the children one by one, in field order, and builds the holder only when all seven
 * exist. Otherwise it throws a NullPointerException whose message names the first missing resource
 * ID. The slider IDs are the same ones ModuleSliderBinding looks up.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ModuleSliderTitledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout overviewHolder;

  @NonNull
  public final ProgressBar sliderViewProgress;

  @NonNull
  public final RecyclerView sliderViewRecyclerView;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvOverviewLink;

  private ModuleSliderTitledBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout overviewHolder,
      @NonNull ProgressBar sliderViewProgress, @NonNull RecyclerView sliderViewRecyclerView,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvOverviewLink) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.overviewHolder = overviewHolder;
    this.sliderViewProgress = sliderViewProgress;
    this.sliderViewRecyclerView = sliderViewRecyclerView;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvOverviewLink = tvOverviewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSliderTitledBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no layout params to apply to the root, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSliderTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always receives the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.module_slider_titled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSliderTitledBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one exit. Whichever lookup fails first leaves its ID in id, and the
    // later lookups never run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.overviewHolder;
      // overviewHolder is a nested ConstraintLayout found by ID, distinct from the root
      // ConstraintLayout returned by getRoot.
      ConstraintLayout overviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (overviewHolder == null) {
        break missingId;
      }

      id = R.id.slider_view_progress;
      ProgressBar sliderViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewProgress == null) {
        break missingId;
      }

      id = R.id.slider_view_recycler_view;
      RecyclerView sliderViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewRecyclerView == null) {
        break missingId;
      }

      // The two text views are looked up last. A layout missing only a text view still runs all
      // earlier lookups before failing.
      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvOverviewLink;
      TextView tvOverviewLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewLink == null) {
        break missingId;
      }

      // Only the root is cast here. A root of another layout type throws ClassCastException after
      // all seven lookups pass.
      return new ModuleSliderTitledBinding((ConstraintLayout) rootView, divider, ivArrow,
          overviewHolder, sliderViewProgress, sliderViewRecyclerView, tvCategoryTitle,
          tvOverviewLink);
    }
    // For example, a layout lacking both ivArrow and tvCategoryTitle reports ivArrow, because that
    // lookup comes second while the title comes sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
