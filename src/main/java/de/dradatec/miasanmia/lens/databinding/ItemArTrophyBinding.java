/*
 * Gives typed access to item_ar_trophy: a ConstraintLayout with a button TextView and an image.
 * FragmentArdashboardBinding binds its layout_artrophy include through this class's bind. inflate
 * builds the tree itself, then calls bind. bind requires both children and throws for the first
 * one it cannot find.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class ItemArTrophyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This button is a TextView, so it is used through the TextView API.
   */
  @NonNull
  public final TextView btnTrophy;

  @NonNull
  public final ImageView ivTrophy;

  private ItemArTrophyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTrophy,
      @NonNull ImageView ivTrophy) {
    this.rootView = rootView;
    this.btnTrophy = btnTrophy;
    this.ivTrophy = ivTrophy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done afterwards so bind gets the
    // item root.
    View root = inflater.inflate(R.layout.item_ar_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArTrophyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    // btnTrophy is searched first; if it is absent, id names it and ivTrophy is not looked up.
    missingId: {
      id = R.id.btnTrophy;
      TextView btnTrophy = ViewBindings.findChildViewById(rootView, id);
      if (btnTrophy == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ItemArTrophyBinding((ConstraintLayout) rootView, btnTrophy, ivTrophy);
    }
    // getResourceName makes the message show the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
