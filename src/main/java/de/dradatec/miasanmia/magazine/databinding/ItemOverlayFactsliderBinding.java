/*
 * Holds typed references to the views of the item_overlay_factslider layout, a RelativeLayout root
 * with one ImageView and two TextView children. Both inflate overloads end in bind. bind looks up
 * each child by id and either builds the binding through the private constructor or throws, naming
 * the first view it could not find. Callers keep the binding and read its public final fields
 * instead of calling findViewById again.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.magazine.R;

public final class ItemOverlayFactsliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFactsliderImage;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvFactsTitle;

  private ItemOverlayFactsliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFactsliderImage, @NonNull TextView tvCaption,
      @NonNull TextView tvFactsTitle) {
    this.rootView = rootView;
    this.ivFactsliderImage = ivFactsliderImage;
    this.tvCaption = tvCaption;
    this.tvFactsTitle = tvFactsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayFactsliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlayFactsliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attachment is
    // left false here. The addView below attaches the root only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_overlay_factslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayFactsliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run in field order. If both tvCaption and tvFactsTitle are absent, id still holds
    // R.id.tvCaption when the block is left, so only that name is reported.
    missingId: {
      id = R.id.ivFactsliderImage;
      ImageView ivFactsliderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFactsliderImage == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvFactsTitle;
      TextView tvFactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFactsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemOverlayFactsliderBinding((RelativeLayout) rootView, ivFactsliderImage,
          tvCaption, tvFactsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
