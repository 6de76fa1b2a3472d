/*
 * Binds the view_right_goal_row layout, a RelativeLayout with two TypefacedTextView children, to
 * typed fields. These children use the same ids as in the left goal row. The inflate overloads
 * create the tree and hand it to bind, which finds each child by id in a fixed order and throws,
 * naming the child, on the first one that is missing.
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
 * Fields are final and assigned only in the private constructor, so a binding never switches to
 * another view tree.
 */
public final class ViewRightGoalRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView goalsMinuteTv;

  @NonNull
  public final TypefacedTextView goalsPlayerNameTv;

  private ViewRightGoalRowBinding(@NonNull RelativeLayout rootView,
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
  public static ViewRightGoalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRightGoalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the row root. Passing true would make the
    // inflater return the parent, and the lookups would then run against the wrong view.
    View root = inflater.inflate(R.layout.view_right_goal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRightGoalRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing child breaks to the code after this block; finding both children returns from
    // within it.
    missingId: {
      id = R.id.goals_minute_tv;
      // The lookup searches the root's descendants only, so rows sharing these ids inside one
      // screen do not pick up each other's views.
      TypefacedTextView goalsMinuteTv = ViewBindings.findChildViewById(rootView, id);
      if (goalsMinuteTv == null) {
        break missingId;
      }

      id = R.id.goals_player_name_tv;
      TypefacedTextView goalsPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goalsPlayerNameTv == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise ClassCastException is thrown
      // here.
      return new ViewRightGoalRowBinding((RelativeLayout) rootView, goalsMinuteTv,
          goalsPlayerNameTv);
    }
    // id still holds the id whose lookup failed, so the message names that exact view, for example
    // goals_minute_tv when the first lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
