/*
 * Wraps the item_player_bio_core_information layout, whose root is a RecyclerView and is the only
 * bound view: bind casts the root and keeps it under both rootView and
 * itemPlayerBioCoreInformationList, so either field reaches the same list.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ItemPlayerBioCoreInformationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemPlayerBioCoreInformationList;

  private ItemPlayerBioCoreInformationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemPlayerBioCoreInformationList) {
    this.rootView = rootView;
    this.itemPlayerBioCoreInformationList = itemPlayerBioCoreInformationList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBioCoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBioCoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root; attaching happens next only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_bio_core_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBioCoreInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView itemPlayerBioCoreInformationList = (RecyclerView) rootView;

    return new ItemPlayerBioCoreInformationBinding((RecyclerView) rootView, itemPlayerBioCoreInformationList);
  }
}
