/*
 * Wraps the item_player_core_info layout: inflate builds it, and bind finds the label and value
 * TypefacedTextViews by id beneath the root and returns them with the root cast to FrameLayout. If
 * either lookup fails, binding stops with a NullPointerException naming that view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemPlayerCoreInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView itemPlayerCoreInfoLabel;

  @NonNull
  public final TypefacedTextView itemPlayerCoreInfoValue;

  private ItemPlayerCoreInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView itemPlayerCoreInfoLabel,
      @NonNull TypefacedTextView itemPlayerCoreInfoValue) {
    this.rootView = rootView;
    this.itemPlayerCoreInfoLabel = itemPlayerCoreInfoLabel;
    this.itemPlayerCoreInfoValue = itemPlayerCoreInfoValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, giving no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done below on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_player_core_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // The label is searched first, so when both views are absent the message names
    // item_player_core_info_label; id is updated before each search for this reason.
    missingId: {
      id = R.id.item_player_core_info_label;
      TypefacedTextView itemPlayerCoreInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerCoreInfoLabel == null) {
        break missingId;
      }

      id = R.id.item_player_core_info_value;
      TypefacedTextView itemPlayerCoreInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerCoreInfoValue == null) {
        break missingId;
      }

      return new ItemPlayerCoreInfoBinding((FrameLayout) rootView, itemPlayerCoreInfoLabel,
          itemPlayerCoreInfoValue);
    }
    // Only reached by a break; converts the failed id to its package:id/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
