/*
 * Inflates the player stats layout, a LinearLayout root with a required spinner and a required
 * RecyclerView, and binds them. inflate builds the tree and passes it to bind. bind looks up the
 * two children in order, keeping the ID of the current lookup in id, so the first one that is
 * absent is named in the thrown exception. The root is cast to LinearLayout.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner leagueSpinner;

  @NonNull
  public final RecyclerView tabBaseContentRecyclerView;

  private FragmentPlayerStatsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner leagueSpinner,
      @NonNull RecyclerView tabBaseContentRecyclerView) {
    this.rootView = rootView;
    this.leagueSpinner = leagueSpinner;
    this.tabBaseContentRecyclerView = tabBaseContentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with only the layout params declared in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but adding happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStatsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // If the spinner is missing, the block is left here and the list is never looked up, so only
      // league_spinner is reported.
      id = R.id.league_spinner;
      AppCompatSpinner leagueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leagueSpinner == null) {
        break missingId;
      }

      // Reaching this lookup means the spinner was found, so a failure here names
      // tab_base_content_recycler_view.
      id = R.id.tab_base_content_recycler_view;
      RecyclerView tabBaseContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabBaseContentRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentPlayerStatsBinding((LinearLayout) rootView, leagueSpinner,
          tabBaseContentRecyclerView);
    }
    // id holds the ID of the lookup that returned null when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
