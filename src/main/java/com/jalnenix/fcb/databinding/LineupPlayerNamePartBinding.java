/*
 * Binds a RelativeLayout-rooted lineup layout to its three TypefacedTextView children, for events,
 * player name and substitution name. inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves the three ids in a fixed order and stops at the first one that
 * is missing, so a binding exists only when all three were found.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class LineupPlayerNamePartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the two fields below, this is assigned once and is non-null, because bind checks it
   * before constructing.
   */
  @NonNull
  public final TypefacedTextView lineupPlayerEventsTv;

  @NonNull
  public final TypefacedTextView lineupPlayerNameTv;

  @NonNull
  public final TypefacedTextView lineupSubstitutionPlayerNameTv;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private LineupPlayerNamePartBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefacedTextView lineupPlayerEventsTv,
      @NonNull TypefacedTextView lineupPlayerNameTv,
      @NonNull TypefacedTextView lineupSubstitutionPlayerNameTv) {
    this.rootView = rootView;
    this.lineupPlayerEventsTv = lineupPlayerEventsTv;
    this.lineupPlayerNameTv = lineupPlayerNameTv;
    this.lineupSubstitutionPlayerNameTv = lineupSubstitutionPlayerNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupPlayerNamePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPlayerNamePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the root takes the parent's layout params
    // but joins it only through addView below. A true attachToParent with a null parent is
    // therefore not allowed.
    View root = inflater.inflate(R.layout.lineup_player_name_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPlayerNamePartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lineup_player_events_tv;
      TypefacedTextView lineupPlayerEventsTv = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerEventsTv == null) {
        break missingId;
      }

      // Example: if the events view is present but the name view is absent, id is left at
      // lineup_player_name_tv when the break fires. The substitution view is never searched, and
      // the exception names lineup_player_name_tv.
      id = R.id.lineup_player_name_tv;
      TypefacedTextView lineupPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerNameTv == null) {
        break missingId;
      }

      id = R.id.lineup_substitution_player_name_tv;
      TypefacedTextView lineupSubstitutionPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lineupSubstitutionPlayerNameTv == null) {
        break missingId;
      }

      return new LineupPlayerNamePartBinding((RelativeLayout) rootView, lineupPlayerEventsTv,
          lineupPlayerNameTv, lineupSubstitutionPlayerNameTv);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
