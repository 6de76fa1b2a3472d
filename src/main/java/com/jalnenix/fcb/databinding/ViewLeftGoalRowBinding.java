/*
 * Binds the view_left_goal_row layout, a RelativeLayout with two TypefacedTextView children, to
 * typed fields so callers reach those children without repeated lookups. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves each child by id and either returns
 * a finished binding or throws when a child is absent.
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

/**
 * Every field is final and set only by the private constructor, so each binding stays tied to the
 * one inflated tree it was built from.
 */
public final class ViewLeftGoalRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView goalsMinuteTv;

  @NonNull
  public final TypefacedTextView goalsPlayerNameTv;

  private ViewLeftGoalRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefacedTextView goalsMinuteTv, @NonNull TypefacedTextView goalsPlayerNameTv) {
    this.rootView = rootView;
    this.goalsMinuteTv = goalsMinuteTv;
    this.goalsPlayerNameTv = goalsPlayerNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftGoalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftGoalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params, and the view is
    // added by hand afterwards. Passing true to the inflater would return the parent instead of
    // the row, and bind needs the row root.
    View root = inflater.inflate(R.layout.view_left_goal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftGoalRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. The success
    // path returns from inside the block, so falling out of it always means a child was missing.
    missingId: {
      id = R.id.goals_minute_tv;
      TypefacedTextView goalsMinuteTv = ViewBindings.findChildViewById(rootView, id);
      if (goalsMinuteTv == null) {
        break missingId;
      }

      id = R.id.goals_player_name_tv;
      TypefacedTextView goalsPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goalsPlayerNameTv == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException.
      return new ViewLeftGoalRowBinding((RelativeLayout) rootView, goalsMinuteTv,
          goalsPlayerNameTv);
    }
    // getResourceName turns the numeric id into its qualified resource name. For example, if the
    // minute view exists but the player-name view does not, id still holds goals_player_name_tv,
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
