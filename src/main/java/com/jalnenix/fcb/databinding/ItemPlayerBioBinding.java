/*
 * Holds the views of the item_player_bio layout: inflate builds the layout and passes its root to
 * bind, which finds the label and value TextViews by id and packs them with the root into an
 * immutable object. The root must be a ConstraintLayout, and it fills both the rootView field and
 * processAccountMenuItem, so those two fields name one view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemPlayerBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView playerBioLabel;

  @NonNull
  public final TextView playerBioValue;

  @NonNull
  public final ConstraintLayout processAccountMenuItem;

  private ItemPlayerBioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView playerBioLabel,
      @NonNull TextView playerBioValue, @NonNull ConstraintLayout processAccountMenuItem) {
    this.rootView = rootView;
    this.playerBioLabel = playerBioLabel;
    this.playerBioValue = playerBioValue;
    this.processAccountMenuItem = processAccountMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and the root is added below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id on the first
    // view that was not found.
    missingId: {
      id = R.id.playerBioLabel;
      TextView playerBioLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerBioLabel == null) {
        break missingId;
      }

      id = R.id.playerBioValue;
      TextView playerBioValue = ViewBindings.findChildViewById(rootView, id);
      if (playerBioValue == null) {
        break missingId;
      }

      ConstraintLayout processAccountMenuItem = (ConstraintLayout) rootView;

      return new ItemPlayerBioBinding((ConstraintLayout) rootView, playerBioLabel, playerBioValue,
          processAccountMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing value view gives a message ending in its resource name, in the form
    // package:id/playerBioValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
