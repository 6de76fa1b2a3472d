/*
 * Inflates the player bio layout, a ScrollView root with one required RecyclerView, and binds it.
 * inflate builds the tree and hands it to bind. bind looks up the list by ID, throws with that
 * ID's resource name if it is absent, and otherwise wraps the root and the list.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentPlayerBioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvBio;

  private FragmentPlayerBioBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvBio) {
    this.rootView = rootView;
    this.rvBio = rvBio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, only what the layout
    // declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // With a single required view, id can only ever be R.id.rvBio when the block is left early.
      id = R.id.rvBio;
      RecyclerView rvBio = ViewBindings.findChildViewById(rootView, id);
      if (rvBio == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView, since the null check
      // covers only the child.
      return new FragmentPlayerBioBinding((ScrollView) rootView, rvBio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
