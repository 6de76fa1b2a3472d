/*
 * Wraps the item_player_bio_name layout: inflate builds it and hands the root to bind, which finds
 * the full-name and position TypefacedTextViews by id beneath that root and returns them with the
 * root cast to LinearLayout.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemPlayerBioNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView itemPlayerBioNameFullname;

  @NonNull
  public final TypefacedTextView itemPlayerBioNamePosition;

  private ItemPlayerBioNameBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView itemPlayerBioNameFullname,
      @NonNull TypefacedTextView itemPlayerBioNamePosition) {
    this.rootView = rootView;
    this.itemPlayerBioNameFullname = itemPlayerBioNameFullname;
    this.itemPlayerBioNamePosition = itemPlayerBioNamePosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBioNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBioNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root joins it below just when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_player_bio_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBioNameBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the two lookups in order, each setting id before searching, so breaking out
    // leaves id on the first view that was not found.
    missingId: {
      id = R.id.item_player_bio_name_fullname;
      TypefacedTextView itemPlayerBioNameFullname = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioNameFullname == null) {
        break missingId;
      }

      id = R.id.item_player_bio_name_position;
      TypefacedTextView itemPlayerBioNamePosition = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioNamePosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPlayerBioNameBinding((LinearLayout) rootView, itemPlayerBioNameFullname,
          itemPlayerBioNamePosition);
    }
    // Turns the missing id into its resource name for the exception message, such as
    // package:id/item_player_bio_name_position when only the position view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
