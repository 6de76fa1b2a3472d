/*
 * Binds one standings row layout: a LinearLayout root with five TypefacedTextView cells, an
 * FcbImageView logo, an ImageView named updown, and divider and shadow views. The inflate
 * overloads create the row and pass it to bind. bind finds each of the nine children by id in a
 * fixed order and throws a NullPointerException naming the first missing one. bind also accepts a
 * view inflated elsewhere, as long as that view has a LinearLayout root and all nine ids.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemStandingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemStandingsDivider;

  @NonNull
  public final TypefacedTextView itemStandingsGd;

  /**
   * FcbImageView and TypefacedTextView are project view types. bind assigns them without a class
   * check, so a view of another class under these ids throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final FcbImageView itemStandingsLogo;

  @NonNull
  public final TypefacedTextView itemStandingsName;

  @NonNull
  public final TypefacedTextView itemStandingsP;

  @NonNull
  public final TypefacedTextView itemStandingsPts;

  @NonNull
  public final TypefacedTextView itemStandingsRank;

  @NonNull
  public final View itemStandingsShadow;

  @NonNull
  public final ImageView itemStandingsUpdown;

  /**
   * Private; bind is the only caller, and it passes children it has already checked for null.
   */
  private ItemStandingsBinding(@NonNull LinearLayout rootView,
      @NonNull View itemStandingsDivider, @NonNull TypefacedTextView itemStandingsGd,
      @NonNull FcbImageView itemStandingsLogo, @NonNull TypefacedTextView itemStandingsName,
      @NonNull TypefacedTextView itemStandingsP, @NonNull TypefacedTextView itemStandingsPts,
      @NonNull TypefacedTextView itemStandingsRank, @NonNull View itemStandingsShadow,
      @NonNull ImageView itemStandingsUpdown) {
    this.rootView = rootView;
    this.itemStandingsDivider = itemStandingsDivider;
    this.itemStandingsGd = itemStandingsGd;
    this.itemStandingsLogo = itemStandingsLogo;
    this.itemStandingsName = itemStandingsName;
    this.itemStandingsP = itemStandingsP;
    this.itemStandingsPts = itemStandingsPts;
    this.itemStandingsRank = itemStandingsRank;
    this.itemStandingsShadow = itemStandingsShadow;
    this.itemStandingsUpdown = itemStandingsUpdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view originally handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; with attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order is divider, gd, logo, name, p, pts, rank, shadow, updown. For example, a layout
    // lacking both the logo and the updown image fails with the logo's name, because the logo is
    // looked up third.
    missingId: {
      id = R.id.item_standings_divider;
      View itemStandingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsDivider == null) {
        break missingId;
      }

      id = R.id.item_standings_gd;
      TypefacedTextView itemStandingsGd = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsGd == null) {
        break missingId;
      }

      id = R.id.item_standings_logo;
      FcbImageView itemStandingsLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsLogo == null) {
        break missingId;
      }

      id = R.id.item_standings_name;
      TypefacedTextView itemStandingsName = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsName == null) {
        break missingId;
      }

      id = R.id.item_standings_p;
      TypefacedTextView itemStandingsP = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsP == null) {
        break missingId;
      }

      id = R.id.item_standings_pts;
      TypefacedTextView itemStandingsPts = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsPts == null) {
        break missingId;
      }

      id = R.id.item_standings_rank;
      TypefacedTextView itemStandingsRank = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsRank == null) {
        break missingId;
      }

      id = R.id.item_standings_shadow;
      View itemStandingsShadow = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsShadow == null) {
        break missingId;
      }

      id = R.id.item_standings_updown;
      ImageView itemStandingsUpdown = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsUpdown == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root that has all nine children throws
      // ClassCastException rather than NullPointerException.
      return new ItemStandingsBinding((LinearLayout) rootView, itemStandingsDivider,
          itemStandingsGd, itemStandingsLogo, itemStandingsName, itemStandingsP, itemStandingsPts,
          itemStandingsRank, itemStandingsShadow, itemStandingsUpdown);
    }
    // id holds the value set just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
