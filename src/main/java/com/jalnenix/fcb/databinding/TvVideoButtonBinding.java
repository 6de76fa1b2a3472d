/*
 * Gives typed access to the tv_video_button layout: a RelativeLayout root holding a view with id
 * constraintLayoutPlayButton. That view is not kept as a view but is wrapped in a
 * TvPlaybuttonHiddenBinding. bind finds it, then hands it to TvPlaybuttonHiddenBinding.bind, so a
 * failure can come from either level.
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

public final class TvVideoButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view: its own getRoot is the view found under the id
   * constraintLayoutPlayButton, and its fields give the play button and its text.
   */
  @NonNull
  public final TvPlaybuttonHiddenBinding constraintLayoutPlayButton;

  private TvVideoButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TvPlaybuttonHiddenBinding constraintLayoutPlayButton) {
    this.rootView = rootView;
    this.constraintLayoutPlayButton = constraintLayoutPlayButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvVideoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvVideoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is done below.
    View root = inflater.inflate(R.layout.tv_video_button, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvVideoButtonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.constraintLayoutPlayButton;
      View constraintLayoutPlayButton = ViewBindings.findChildViewById(rootView, id);
      // Only this missing view is reported from this bind; the label block covers no other lookup.
      if (constraintLayoutPlayButton == null) {
        break missingId;
      }
      // The nested bind casts the found view to ConstraintLayout and looks up playButton and
      // playButtonText under it, throwing its own NullPointerException if either is missing.
      TvPlaybuttonHiddenBinding binding_constraintLayoutPlayButton = TvPlaybuttonHiddenBinding.bind(constraintLayoutPlayButton);

      // The root is cast after the nested bind, so a nested failure is raised before a wrong root
      // type is noticed.
      return new TvVideoButtonBinding((RelativeLayout) rootView,
          binding_constraintLayoutPlayButton);
    }
    // getResourceName yields package:type/entry, here ending in id/constraintLayoutPlayButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
