/*
 * Binds the fragment_team_stats layout, whose root is a RecyclerView. bind checks the root for
 * null, casts it and stores the same object as both the root and fragmentTeamStatsRecyclerView.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class FragmentTeamStatsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentTeamStatsRecyclerView;

  private FragmentTeamStatsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentTeamStatsRecyclerView) {
    this.rootView = rootView;
    this.fragmentTeamStatsRecyclerView = fragmentTeamStatsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView attaches only when asked, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_team_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamStatsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, since no id lookup guards
    // the type.
    RecyclerView fragmentTeamStatsRecyclerView = (RecyclerView) rootView;

    return new FragmentTeamStatsBinding((RecyclerView) rootView, fragmentTeamStatsRecyclerView);
  }
}
