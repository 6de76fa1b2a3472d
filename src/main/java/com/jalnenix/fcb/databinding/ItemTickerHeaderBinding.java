/*
 * Binds a ticker header layout. inflate builds the tree from R.layout.item_ticker_header and
 * passes its root to bind, which finds six children by id and keeps them, with the
 * ConstraintLayout root, in final public fields. The matchSummary child is not kept as a plain
 * view but wrapped in a CardTickerHeaderSummaryBinding built from it, so its own children are
 * reached through that nested object. A missing child ends binding with an exception naming the
 * first absent id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ItemTickerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goalHistory;

  @NonNull
  public final ConstraintLayout goalsToggle;

  @NonNull
  public final CardTickerHeaderSummaryBinding matchSummary;

  @NonNull
  public final FrameLayout summaryContainer;

  @NonNull
  public final ImageView toggleArrow;

  @NonNull
  public final LocalizedTextView toggleText;

  private ItemTickerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goalHistory, @NonNull ConstraintLayout goalsToggle,
      @NonNull CardTickerHeaderSummaryBinding matchSummary,
      @NonNull FrameLayout summaryContainer, @NonNull ImageView toggleArrow,
      @NonNull LocalizedTextView toggleText) {
    this.rootView = rootView;
    this.goalHistory = goalHistory;
    this.goalsToggle = goalsToggle;
    this.matchSummary = matchSummary;
    this.summaryContainer = summaryContainer;
    this.toggleArrow = toggleArrow;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root;
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_ticker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.goalHistory;
      RecyclerView goalHistory = ViewBindings.findChildViewById(rootView, id);
      if (goalHistory == null) {
        break missingId;
      }

      id = R.id.goalsToggle;
      ConstraintLayout goalsToggle = ViewBindings.findChildViewById(rootView, id);
      if (goalsToggle == null) {
        break missingId;
      }

      id = R.id.matchSummary;
      // Found as a plain View first, so the null check can report R.id.matchSummary before the
      // nested binding is made from it.
      View matchSummary = ViewBindings.findChildViewById(rootView, id);
      if (matchSummary == null) {
        break missingId;
      }
      // Runs before summaryContainer and the later views are looked up, so anything the nested
      // bind throws comes ahead of the checks on those ids.
      CardTickerHeaderSummaryBinding binding_matchSummary = CardTickerHeaderSummaryBinding.bind(matchSummary);

      id = R.id.summaryContainer;
      FrameLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.toggleArrow;
      ImageView toggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrow == null) {
        break missingId;
      }

      id = R.id.toggleText;
      LocalizedTextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast here throws ClassCastException,
      // not the missing-view exception, if the root is not a ConstraintLayout.
      return new ItemTickerHeaderBinding((ConstraintLayout) rootView, goalHistory, goalsToggle,
          binding_matchSummary, summaryContainer, toggleArrow, toggleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
