/*
 * Binds player_head_number_with_name, a CardView root with seven descendant views, among them
 * name, photo and shirt number views. inflate builds the tree, and bind looks up each child by id
 * in a fixed order, building the binding only when all seven are found. The first missing id in
 * that order stops construction with a NullPointerException naming it, so later ids are not
 * checked once one fails.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class PlayerHeadNumberWithNameBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not looked up; bind casts the incoming view to CardView,
   * which throws ClassCastException for any other type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundTile;

  /**
   * A Space holds no content, but it is bound like the others and must exist for bind to succeed.
   */
  @NonNull
  public final Space outerBottom;

  @NonNull
  public final ConstraintLayout playerHolder;

  @NonNull
  public final TextView squadAdapterItemPlayerFirstNameTv;

  @NonNull
  public final TextView squadAdapterItemPlayerLastNameTv;

  @NonNull
  public final FcbImageView squadAdapterItemPlayerPhotoIv;

  @NonNull
  public final TextView squadAdapterItemPlayerShirtNumberTv;

  private PlayerHeadNumberWithNameBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundTile, @NonNull Space outerBottom,
      @NonNull ConstraintLayout playerHolder,
      @NonNull TextView squadAdapterItemPlayerFirstNameTv,
      @NonNull TextView squadAdapterItemPlayerLastNameTv,
      @NonNull FcbImageView squadAdapterItemPlayerPhotoIv,
      @NonNull TextView squadAdapterItemPlayerShirtNumberTv) {
    this.rootView = rootView;
    this.backgroundTile = backgroundTile;
    this.outerBottom = outerBottom;
    this.playerHolder = playerHolder;
    this.squadAdapterItemPlayerFirstNameTv = squadAdapterItemPlayerFirstNameTv;
    this.squadAdapterItemPlayerLastNameTv = squadAdapterItemPlayerLastNameTv;
    this.squadAdapterItemPlayerPhotoIv = squadAdapterItemPlayerPhotoIv;
    this.squadAdapterItemPlayerShirtNumberTv = squadAdapterItemPlayerShirtNumberTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerHeadNumberWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerHeadNumberWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, while attachment is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_head_number_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerHeadNumberWithNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be reported below.
    int id;
    // Lookup order decides what the error reports. If both the photo and shirt number views were
    // missing, id would hold squad_adapter_item_player_photo_iv when control breaks out, so only
    // that name would appear in the message.
    missingId: {
      id = R.id.backgroundTile;
      ImageView backgroundTile = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTile == null) {
        break missingId;
      }

      id = R.id.outerBottom;
      Space outerBottom = ViewBindings.findChildViewById(rootView, id);
      if (outerBottom == null) {
        break missingId;
      }

      id = R.id.playerHolder;
      ConstraintLayout playerHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerHolder == null) {
        break missingId;
      }

      id = R.id.squad_adapter_item_player_first_name_tv;
      TextView squadAdapterItemPlayerFirstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (squadAdapterItemPlayerFirstNameTv == null) {
        break missingId;
      }

      id = R.id.squad_adapter_item_player_last_name_tv;
      TextView squadAdapterItemPlayerLastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (squadAdapterItemPlayerLastNameTv == null) {
        break missingId;
      }

      id = R.id.squad_adapter_item_player_photo_iv;
      FcbImageView squadAdapterItemPlayerPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (squadAdapterItemPlayerPhotoIv == null) {
        break missingId;
      }

      id = R.id.squad_adapter_item_player_shirt_number_tv;
      TextView squadAdapterItemPlayerShirtNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (squadAdapterItemPlayerShirtNumberTv == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new PlayerHeadNumberWithNameBinding((CardView) rootView, backgroundTile, outerBottom,
          playerHolder, squadAdapterItemPlayerFirstNameTv, squadAdapterItemPlayerLastNameTv,
          squadAdapterItemPlayerPhotoIv, squadAdapterItemPlayerShirtNumberTv);
    }
    // getResourceName gives the full package:id/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
