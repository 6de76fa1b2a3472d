/*
 * Gives typed access to every view of one result row: the two logo images and result texts, the
 * day, hour and minute texts with their icon and unit views, two toggle-button images, and an
 * ExpandableLayout with a RecyclerView. inflate builds the row from its layout and passes it to
 * bind. bind finds the 24 children by id, in alphabetical order of their id names, and hands them
 * with the root to the private constructor. The first child that cannot be found ends binding with
 * a NullPointerException naming its id.
 */
package de.dradatec.widgets.matchdayresults.databinding;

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

import de.dradatec.widgets.matchdayresults.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemVerticalResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Searched first in bind. Because lookups stop at the first miss, its absence is reported even
   * when later views are missing as well.
   */
  @NonNull
  public final ConstraintLayout countdownHolder;

  /**
   * Uses the same R.id.divider as the dividers in ItemVerticalDateBinding and
   * ItemGoalhistoryStageBinding. Each binding searches only below its own root, so the shared id
   * does not mix rows.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as the ExpandableLayout class from the net.cachapa.expandablelayout library. The view
   * under this id must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandLayout;

  /**
   * A RecyclerView nested inside this row. The binding only exposes it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView goalsRV;

  /**
   * Typed AppCompatTextView, so text APIs apply to it, and the layout must declare a view of that
   * type under this id.
   */
  @NonNull
  public final AppCompatTextView halftimeIcon;

  /**
   * Typed AppCompatImageView, while ivHours and ivMinutes are plain ImageView. Of the three, only
   * this field exposes AppCompat-specific methods without a cast.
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

  /**
   * Found by id among the root's descendants. This differs from ItemVerticalDateBinding, where
   * layoutMatch is the row's root.
   */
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
  public final TextView unitDays;

  @NonNull
  public final TextView unitHours;

  @NonNull
  public final TextView unitMinutes;

  /**
   * Private, so instances come only from bind. It stores each reference as given without checks,
   * relying on bind having verified that every view is non-null.
   */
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
      @NonNull TextView tvResultSeparator, @NonNull TextView unitDays, @NonNull TextView unitHours,
      @NonNull TextView unitMinutes) {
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
    this.unitDays = unitDays;
    this.unitHours = unitHours;
    this.unitMinutes = unitMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attach set to false lets the inflater take parent's layout parameters
   * without adding the view. addView then attaches it only when requested, so parent must not be
   * null if attachToParent is true.
   */
  @NonNull
  public static ItemVerticalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalResultBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the 24 lookups and read after the block. Example: if both
    // tvDays and unitMinutes were absent, tvDays is searched first, so the break leaves id at
    // R.id.tvDays and only that view is named.
    missingId: {
      id = R.id.countdownHolder;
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
      // findChildViewById is generic, so the cast to ExpandableLayout happens on assignment. A
      // view of another class under this id throws ClassCastException before reaching the null
      // check.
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
      // Unlike the other rows, a layoutMatch here is a child and must be present, or binding fails
      // at this step.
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

      // Reached only after all 24 lookups return non-null. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemVerticalResultBinding((ConstraintLayout) rootView, countdownHolder, divider,
          expandLayout, goalsRV, halftimeIcon, ivDays, ivHours, ivLogoAway, ivLogoHome, ivMinutes,
          layoutMatch, resultHolder, toggleButtonBackground, toggleButtonStroke, tvDays, tvHours,
          tvMinutes, tvPastPeriod, tvResultAway, tvResultHome, tvResultSeparator, unitDays, unitHours,
          unitMinutes);
    }
    // getResourceName returns package:type/entry, so a missing unitHours produces a message ending
    // in ":id/unitHours".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
