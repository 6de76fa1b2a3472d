/*
 * Holds typed references to 25 views of the item_vertical_result layout, so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so bind is
 * the only way to create a binding, and a binding exists only when every one of the 25 views was
 * found.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemVerticalResultBinding implements ViewBinding {
  /**
   * Root of the layout, held privately and returned by getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout countdownHolder;

  /**
   * Typed as a plain View, so only View methods are available without a cast, and bind accepts a
   * view of any class under this id.
   */
  @NonNull
  public final View divider;

  /**
   * Comes from the net.cachapa expandablelayout library rather than from the platform or androidx.
   */
  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final RecyclerView goalsRV;

  @NonNull
  public final AppCompatTextView halftimeIcon;

  /**
   * Unlike ivHours and ivMinutes, this one is declared as AppCompatImageView. Code that handles
   * the three countdown icons alike should use their common ImageView type.
   */
  @NonNull
  public final AppCompatImageView ivDays;

  @NonNull
  public final ImageView ivHours;

  @NonNull
  public final ImageView ivLogoAway;

  @NonNull
  public final ImageView ivLogoHome;

  @NonNull
  public final ImageView ivMinutes;

  @NonNull
  public final LinearLayout layoutMatch;

  @NonNull
  public final ConstraintLayout resultHolder;

  @NonNull
  public final AppCompatImageView toggleButtonBackground;

  @NonNull
  public final AppCompatImageView toggleButtonStroke;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvPastPeriod;

  @NonNull
  public final TextView tvResultAway;

  @NonNull
  public final TextView tvResultHome;

  @NonNull
  public final TextView tvResultSeparator;

  @NonNull
  public final TextView tvResultState;

  @NonNull
  public final TextView unitDays;

  @NonNull
  public final TextView unitHours;

  @NonNull
  public final TextView unitMinutes;

  private ItemVerticalResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countdownHolder, @NonNull View divider,
      @NonNull ExpandableLayout expandLayout, @NonNull RecyclerView goalsRV,
      @NonNull AppCompatTextView halftimeIcon, @NonNull AppCompatImageView ivDays,
      @NonNull ImageView ivHours, @NonNull ImageView ivLogoAway, @NonNull ImageView ivLogoHome,
      @NonNull ImageView ivMinutes, @NonNull LinearLayout layoutMatch,
      @NonNull ConstraintLayout resultHolder, @NonNull AppCompatImageView toggleButtonBackground,
      @NonNull AppCompatImageView toggleButtonStroke, @NonNull TextView tvDays,
      @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvPastPeriod,
      @NonNull TextView tvResultAway, @NonNull TextView tvResultHome,
      @NonNull TextView tvResultSeparator, @NonNull TextView tvResultState,
      @NonNull TextView unitDays, @NonNull TextView unitHours, @NonNull TextView unitMinutes) {
    this.rootView = rootView;
    this.countdownHolder = countdownHolder;
    this.divider = divider;
    this.expandLayout = expandLayout;
    this.goalsRV = goalsRV;
    this.halftimeIcon = halftimeIcon;
    this.ivDays = ivDays;
    this.ivHours = ivHours;
    this.ivLogoAway = ivLogoAway;
    this.ivLogoHome = ivLogoHome;
    this.ivMinutes = ivMinutes;
    this.layoutMatch = layoutMatch;
    this.resultHolder = resultHolder;
    this.toggleButtonBackground = toggleButtonBackground;
    this.toggleButtonStroke = toggleButtonStroke;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvPastPeriod = tvPastPeriod;
    this.tvResultAway = tvResultAway;
    this.tvResultHome = tvResultHome;
    this.tvResultSeparator = tvResultSeparator;
    this.tvResultState = tvResultState;
    this.unitDays = unitDays;
    this.unitHours = unitHours;
    this.unitMinutes = unitMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root. Attaching here would make inflate return parent
    // instead, which bind cannot use.
    View root = inflater.inflate(R.layout.item_vertical_result, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: with attachToParent true and parent null, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so when a break leaves the block, id still holds the
    // failing id. Lookups run top to bottom: if both divider and tvDays are absent, the error
    // names divider, because it is checked first.
    missingId: {
      id = R.id.countdownHolder;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned straight to the declared type, so a view of the wrong class under this
      // id fails with ClassCastException rather than taking the missing-view path.
      ConstraintLayout countdownHolder = ViewBindings.findChildViewById(rootView, id);
      if (countdownHolder == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      ExpandableLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.goalsRV;
      RecyclerView goalsRV = ViewBindings.findChildViewById(rootView, id);
      if (goalsRV == null) {
        break missingId;
      }

      id = R.id.halftimeIcon;
      AppCompatTextView halftimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (halftimeIcon == null) {
        break missingId;
      }

      id = R.id.ivDays;
      AppCompatImageView ivDays = ViewBindings.findChildViewById(rootView, id);
      if (ivDays == null) {
        break missingId;
      }

      id = R.id.ivHours;
      ImageView ivHours = ViewBindings.findChildViewById(rootView, id);
      if (ivHours == null) {
        break missingId;
      }

      id = R.id.ivLogoAway;
      ImageView ivLogoAway = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAway == null) {
        break missingId;
      }

      id = R.id.ivLogoHome;
      ImageView ivLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHome == null) {
        break missingId;
      }

      id = R.id.ivMinutes;
      ImageView ivMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ivMinutes == null) {
        break missingId;
      }

      id = R.id.layoutMatch;
      LinearLayout layoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatch == null) {
        break missingId;
      }

      id = R.id.resultHolder;
      ConstraintLayout resultHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultHolder == null) {
        break missingId;
      }

      id = R.id.toggleButtonBackground;
      AppCompatImageView toggleButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonBackground == null) {
        break missingId;
      }

      id = R.id.toggleButtonStroke;
      AppCompatImageView toggleButtonStroke = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonStroke == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvPastPeriod;
      TextView tvPastPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPastPeriod == null) {
        break missingId;
      }

      id = R.id.tvResultAway;
      TextView tvResultAway = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAway == null) {
        break missingId;
      }

      id = R.id.tvResultHome;
      TextView tvResultHome = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHome == null) {
        break missingId;
      }

      id = R.id.tvResultSeparator;
      TextView tvResultSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSeparator == null) {
        break missingId;
      }

      id = R.id.tvResultState;
      TextView tvResultState = ViewBindings.findChildViewById(rootView, id);
      if (tvResultState == null) {
        break missingId;
      }

      id = R.id.unitDays;
      TextView unitDays = ViewBindings.findChildViewById(rootView, id);
      if (unitDays == null) {
        break missingId;
      }

      id = R.id.unitHours;
      TextView unitHours = ViewBindings.findChildViewById(rootView, id);
      if (unitHours == null) {
        break missingId;
      }

      id = R.id.unitMinutes;
      TextView unitMinutes = ViewBindings.findChildViewById(rootView, id);
      if (unitMinutes == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root is cast here, so a layout whose root
      // is not a ConstraintLayout fails with ClassCastException even though every child was found.
      return new ItemVerticalResultBinding((ConstraintLayout) rootView, countdownHolder, divider,
          expandLayout, goalsRV, halftimeIcon, ivDays, ivHours, ivLogoAway, ivLogoHome, ivMinutes,
          layoutMatch, resultHolder, toggleButtonBackground, toggleButtonStroke, tvDays, tvHours,
          tvMinutes, tvPastPeriod, tvResultAway, tvResultHome, tvResultSeparator, tvResultState,
          unitDays, unitHours, unitMinutes);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, not later at first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
