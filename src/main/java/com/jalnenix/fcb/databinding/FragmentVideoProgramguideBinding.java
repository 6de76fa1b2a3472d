/*
 * Binds the fragment_video_programguide layout, a ConstraintLayout root that holds one
 * RecyclerView. inflate builds the tree and delegates to bind, which requires the RecyclerView
 * with id rv_epg and throws if it is absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentVideoProgramguideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEpg;

  private FragmentVideoProgramguideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEpg) {
    this.rootView = rootView;
    this.rvEpg = rvEpg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoProgramguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoProgramguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens by hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_programguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoProgramguideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view the labeled block has one exit: a null result records rv_epg
      // and jumps to the exception below.
      RecyclerView rvEpg = ViewBindings.findChildViewById(rootView, R.id.rv_epg);
      if (rvEpg == null) {
        id = R.id.rv_epg;
        break missingId;
      }
      return new FragmentVideoProgramguideBinding((ConstraintLayout) rootView, rvEpg);
    }
    // The message carries the resource name of the missing id, so the failing layout entry can be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
