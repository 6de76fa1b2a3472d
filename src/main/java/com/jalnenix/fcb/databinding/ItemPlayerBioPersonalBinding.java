/*
 * Wraps the item_player_bio_personal layout: inflate builds it and hands the root to bind, which
 * finds five views by id beneath the root and returns them with the root cast to RelativeLayout.
 * Three of the five are divider views typed only as View, and two are the label and value
 * TypefacedTextViews. Lookups run in the order bottom divider, full bottom divider, label, full
 * top divider, value, and the first one not found stops binding with a NullPointerException.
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
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemPlayerBioPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemPlayerBioPersonalBottomDivider;

  @NonNull
  public final View itemPlayerBioPersonalBottomDividerFull;

  @NonNull
  public final TypefacedTextView itemPlayerBioPersonalLabel;

  @NonNull
  public final View itemPlayerBioPersonalTopDividerFull;

  @NonNull
  public final TypefacedTextView itemPlayerBioPersonalValue;

  private ItemPlayerBioPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemPlayerBioPersonalBottomDivider,
      @NonNull View itemPlayerBioPersonalBottomDividerFull,
      @NonNull TypefacedTextView itemPlayerBioPersonalLabel,
      @NonNull View itemPlayerBioPersonalTopDividerFull,
      @NonNull TypefacedTextView itemPlayerBioPersonalValue) {
    this.rootView = rootView;
    this.itemPlayerBioPersonalBottomDivider = itemPlayerBioPersonalBottomDivider;
    this.itemPlayerBioPersonalBottomDividerFull = itemPlayerBioPersonalBottomDividerFull;
    this.itemPlayerBioPersonalLabel = itemPlayerBioPersonalLabel;
    this.itemPlayerBioPersonalTopDividerFull = itemPlayerBioPersonalTopDividerFull;
    this.itemPlayerBioPersonalValue = itemPlayerBioPersonalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBioPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBioPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself; the add below happens only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_player_bio_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBioPersonalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so on a break it still holds the id that failed; with both
    // bottom dividers present but no label, id is item_player_bio_personal_label.
    missingId: {
      id = R.id.item_player_bio_personal_bottom_divider;
      // The dividers are bound as View, so any view type with these ids passes; the two text views
      // must be TypefacedTextView or the assignment throws ClassCastException.
      View itemPlayerBioPersonalBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioPersonalBottomDivider == null) {
        break missingId;
      }

      id = R.id.item_player_bio_personal_bottom_divider_full;
      View itemPlayerBioPersonalBottomDividerFull = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioPersonalBottomDividerFull == null) {
        break missingId;
      }

      id = R.id.item_player_bio_personal_label;
      TypefacedTextView itemPlayerBioPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioPersonalLabel == null) {
        break missingId;
      }

      id = R.id.item_player_bio_personal_top_divider_full;
      View itemPlayerBioPersonalTopDividerFull = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioPersonalTopDividerFull == null) {
        break missingId;
      }

      id = R.id.item_player_bio_personal_value;
      TypefacedTextView itemPlayerBioPersonalValue = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioPersonalValue == null) {
        break missingId;
      }

      return new ItemPlayerBioPersonalBinding((RelativeLayout) rootView,
          itemPlayerBioPersonalBottomDivider, itemPlayerBioPersonalBottomDividerFull,
          itemPlayerBioPersonalLabel, itemPlayerBioPersonalTopDividerFull,
          itemPlayerBioPersonalValue);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
