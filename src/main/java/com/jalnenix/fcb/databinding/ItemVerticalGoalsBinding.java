/*
 * Binds a goals section. inflate builds R.layout.item_vertical_goals, and bind finds a divider, a
 * RecyclerView goalsRV and an ImageView toggleButton by id, keeping them with the ConstraintLayout
 * root in final public fields. Either entry point returns a binding with every field set or
 * throws.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemVerticalGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; that is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView goalsRV;

  @NonNull
  public final ImageView toggleButton;

  private ItemVerticalGoalsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView goalsRV, @NonNull ImageView toggleButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.goalsRV = goalsRV;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_vertical_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalGoalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run divider, goalsRV, toggleButton in that order; if goalsRV and toggleButton are
    // both absent, the first break leaves id at R.id.goalsRV, so only that name appears in the
    // message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goalsRV;
      RecyclerView goalsRV = ViewBindings.findChildViewById(rootView, id);
      if (goalsRV == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all three children were found.
      return new ItemVerticalGoalsBinding((ConstraintLayout) rootView, divider, goalsRV,
          toggleButton);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
