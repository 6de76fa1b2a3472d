/*
 * Inflates the item_card_ag_grid layout, or takes a view already inflated from it, and keeps typed
 * references to its four image views, the control row and two text views. bind looks up all seven
 * ids in a fixed order and returns a binding only when each is found. The first missing one ends
 * the search and is reported in a NullPointerException.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardAgGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivClickOverlay;

  @NonNull
  public final ImageView ivControlAudio;

  @NonNull
  public final ImageView ivControlVideo;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCardAgGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivClickOverlay,
      @NonNull ImageView ivControlAudio, @NonNull ImageView ivControlVideo,
      @NonNull LinearLayout layoutControl, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivClickOverlay = ivClickOverlay;
    this.ivControlAudio = ivControlAudio;
    this.ivControlVideo = ivControlVideo;
    this.layoutControl = layoutControl;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAgGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot create LayoutParams for the root, so its layout_*
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAgGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's own root, which bind
    // needs, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_card_ag_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAgGridBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in field order and the first null ends them, so views after a missing one are
    // not searched.
    missingId: {
      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.ivClickOverlay;
      ImageView ivClickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivClickOverlay == null) {
        break missingId;
      }

      id = R.id.ivControlAudio;
      ImageView ivControlAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivControlAudio == null) {
        break missingId;
      }

      id = R.id.ivControlVideo;
      ImageView ivControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivControlVideo == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      // findChildViewById returns a generic type, so a view under this id that is not a
      // LinearLayout fails here with ClassCastException rather than yielding null.
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a ConstraintLayout
      // for the cast.
      return new ItemCardAgGridBinding((ConstraintLayout) rootView, ivCardBackgroud, ivClickOverlay,
          ivControlAudio, ivControlVideo, layoutControl, tvSubTitle, tvTitle);
    }
    // Example: if ivControlVideo is absent, the fourth check breaks with that id, and the message
    // names package:id/ivControlVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
