/*
 * Wraps an inflated delegate_player_games_appearance_chart layout: a LinearLayout root with two
 * nested views, each wrapped in a GameAppearanceBinding. Both inflate overloads end in bind, which
 * finds the two children by id, stops at the first one absent, and hands the rest to the private
 * constructor. Any instance therefore holds non-null references to both nested bindings.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class DelegatePlayerGamesAppearanceChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameAppearanceBinding itemPlayerAppearances;

  @NonNull
  public final GameAppearanceBinding itemPlayerStartingAppearances;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references it has
   * already checked.
   */
  private DelegatePlayerGamesAppearanceChartBinding(@NonNull LinearLayout rootView,
      @NonNull GameAppearanceBinding itemPlayerAppearances,
      @NonNull GameAppearanceBinding itemPlayerStartingAppearances) {
    this.rootView = rootView;
    this.itemPlayerAppearances = itemPlayerAppearances;
    this.itemPlayerStartingAppearances = itemPlayerStartingAppearances;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePlayerGamesAppearanceChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePlayerGamesAppearanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without adding the view; it is added
    // below only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.delegate_player_games_appearance_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePlayerGamesAppearanceChartBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_player_appearances;
      View itemPlayerAppearances = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerAppearances == null) {
        break missingId;
      }
      // The first nested binding is built before the second id is looked up, so an error raised
      // while wrapping it surfaces ahead of any missing-view check.
      GameAppearanceBinding binding_itemPlayerAppearances = GameAppearanceBinding.bind(itemPlayerAppearances);

      id = R.id.item_player_starting_appearances;
      View itemPlayerStartingAppearances = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerStartingAppearances == null) {
        break missingId;
      }
      GameAppearanceBinding binding_itemPlayerStartingAppearances = GameAppearanceBinding.bind(itemPlayerStartingAppearances);

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DelegatePlayerGamesAppearanceChartBinding((LinearLayout) rootView,
          binding_itemPlayerAppearances, binding_itemPlayerStartingAppearances);
    }
    // id still holds the last lookup tried, so the message names the first missing view. For
    // example, if only item_player_starting_appearances is absent, that id is reported even though
    // the first lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
