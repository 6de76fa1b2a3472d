/*
 * Gives typed access to item_trophy, a ConstraintLayout holding a single ImageView. inflate builds
 * the tree and bind checks that the image is present before wrapping it.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class ItemTrophyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView trophy;

  private ItemTrophyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView trophy) {
    this.rootView = rootView;
    this.trophy = trophy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately so bind receives the item view and not the parent.
    View root = inflater.inflate(R.layout.item_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrophyBinding bind(@NonNull View rootView) {
    // With only one child to find, a direct check replaces the labelled block, and id can only
    // name trophy.
    int id = R.id.trophy;
    ImageView trophy = ViewBindings.findChildViewById(rootView, id);
    if (trophy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type than ConstraintLayout fails this cast with ClassCastException.
    return new ItemTrophyBinding((ConstraintLayout) rootView, trophy);
  }
}
