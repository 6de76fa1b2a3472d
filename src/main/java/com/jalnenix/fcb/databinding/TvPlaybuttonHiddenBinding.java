/*
 * Gives typed access to the views of the tv_playbutton_hidden layout: a ConstraintLayout root, an
 * ImageView with id playButton and a LocalizedTextView with id playButtonText. The inflate
 * overloads inflate the layout and pass its root to bind, while callers that already hold a root
 * call bind directly. TvVideoButtonBinding.bind also calls this bind on a view it finds by id.
 * bind returns a binding only when both children are found, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class TvPlaybuttonHiddenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPlayButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LocalizedTextView playButtonText;

  private TvPlaybuttonHiddenBinding(@NonNull ConstraintLayout rootView,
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
  public static TvPlaybuttonHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPlaybuttonHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root's LayoutParams
    // for that parent without adding it yet.
    View root = inflater.inflate(R.layout.tv_playbutton_hidden, parent, false);
    // Only a non-null parent may be used with attachToParent set to true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvPlaybuttonHiddenBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before either child
      // is looked up.
      ConstraintLayout constraintLayoutPlayButton = (ConstraintLayout) rootView;

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      // The first missing child ends the search, so if both are absent only playButton is named.
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playButtonText;
      LocalizedTextView playButtonText = ViewBindings.findChildViewById(rootView, id);
      if (playButtonText == null) {
        break missingId;
      }

      return new TvPlaybuttonHiddenBinding((ConstraintLayout) rootView, constraintLayoutPlayButton,
          playButton, playButtonText);
    }
    // The name comes back in package:type/entry form, for example ending in id/playButtonText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
