/*
 * Gives typed access to the views of the tv_playbutton_expanded layout: a ConstraintLayout root,
 * an ImageView with id playButton and a LocalizedTextView with id playButtonText. Callers either
 * inflate the layout through one of the inflate overloads, which end in bind, or hand an already
 * inflated root straight to bind. bind checks each required child in turn. It then either returns
 * a binding that holds every view or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class TvPlaybuttonExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPlayButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LocalizedTextView playButtonText;

  private TvPlaybuttonExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPlayButton, @NonNull ImageView playButton,
      @NonNull LocalizedTextView playButtonText) {
    this.rootView = rootView;
    this.constraintLayoutPlayButton = constraintLayoutPlayButton;
    this.playButton = playButton;
    this.playButtonText = playButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvPlaybuttonExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPlaybuttonExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.tv_playbutton_expanded, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvPlaybuttonExpandedBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException before any id is checked.
      ConstraintLayout constraintLayoutPlayButton = (ConstraintLayout) rootView;

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view: with playButton present and playButtonText absent,
      // id ends as R.id.playButtonText and the message names that view.
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playButtonText;
      LocalizedTextView playButtonText = ViewBindings.findChildViewById(rootView, id);
      if (playButtonText == null) {
        break missingId;
      }

      return new TvPlaybuttonExpandedBinding((ConstraintLayout) rootView,
          constraintLayoutPlayButton, playButton, playButtonText);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in id/
    // followed by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
