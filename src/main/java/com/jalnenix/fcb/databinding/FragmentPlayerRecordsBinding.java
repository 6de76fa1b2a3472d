/*
 * Inflates the player records layout, a ScrollView root holding one required LinearLayout, and
 * binds the two. inflate builds the tree and passes it to bind. bind looks up the container by ID
 * and throws with that ID's resource name if it is missing; otherwise it wraps the root and the
 * container.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentPlayerRecordsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout careerContainer;

  private FragmentPlayerRecordsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout careerContainer) {
    this.rootView = rootView;
    this.careerContainer = careerContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets only the layout params written in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerRecordsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // As the only required view, careerContainer's ID is the only one a failure here can report.
      id = R.id.careerContainer;
      LinearLayout careerContainer = ViewBindings.findChildViewById(rootView, id);
      if (careerContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView; only the child was
      // null-checked.
      return new FragmentPlayerRecordsBinding((ScrollView) rootView, careerContainer);
    }
    // getResourceName gives the full package:type/name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
