/*
 * Inflates or wraps the item_standings_header layout and keeps typed references to its FrameLayout
 * root and four LocalizedTextView children. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws an exception naming the
 * first id it could not find. The fields are final, so callers read the views straight from the
 * public fields once an instance exists.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ItemStandingsHeaderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout, and returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocalizedTextView itemStandingsHeaderGd;

  @NonNull
  public final LocalizedTextView itemStandingsHeaderP;

  @NonNull
  public final LocalizedTextView itemStandingsHeaderPts;

  @NonNull
  public final LocalizedTextView itemStandingsHeaderTeam;

  /**
   * Private, so instances come only from bind, which has already checked that every child view was
   * found.
   */
  private ItemStandingsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LocalizedTextView itemStandingsHeaderGd,
      @NonNull LocalizedTextView itemStandingsHeaderP,
      @NonNull LocalizedTextView itemStandingsHeaderPts,
      @NonNull LocalizedTextView itemStandingsHeaderTeam) {
    this.rootView = rootView;
    this.itemStandingsHeaderGd = itemStandingsHeaderGd;
    this.itemStandingsHeaderP = itemStandingsHeaderP;
    this.itemStandingsHeaderPts = itemStandingsHeaderPts;
    this.itemStandingsHeaderTeam = itemStandingsHeaderTeam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent still lets it build layout
    // params. When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_standings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the null test, so a break leaves id holding the first
    // missing child. For example, if the gd view is found but the p view is not, id is
    // R.id.item_standings_header_p when the block exits.
    missingId: {
      id = R.id.item_standings_header_gd;
      LocalizedTextView itemStandingsHeaderGd = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsHeaderGd == null) {
        break missingId;
      }

      id = R.id.item_standings_header_p;
      LocalizedTextView itemStandingsHeaderP = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsHeaderP == null) {
        break missingId;
      }

      id = R.id.item_standings_header_pts;
      LocalizedTextView itemStandingsHeaderPts = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsHeaderPts == null) {
        break missingId;
      }

      id = R.id.item_standings_header_team;
      LocalizedTextView itemStandingsHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsHeaderTeam == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new ItemStandingsHeaderBinding((FrameLayout) rootView, itemStandingsHeaderGd,
          itemStandingsHeaderP, itemStandingsHeaderPts, itemStandingsHeaderTeam);
    }
    // Turns the numeric id into its resource name for the message, so the failure reports which
    // layout child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
