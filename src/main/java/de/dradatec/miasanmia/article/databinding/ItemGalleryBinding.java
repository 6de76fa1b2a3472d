/*
 * Gives typed access to a small gallery item layout: a ConstraintLayout root with a CardView and
 * an ImageView. inflate inflates detached, attaches the root to the parent only when asked, and
 * hands it to bind. bind checks galleryItemHolder and then ivGalleryItem, and throws naming the
 * first one absent.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView galleryItemHolder;

  @NonNull
  public final ImageView ivGalleryItem;

  private ItemGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView galleryItemHolder, @NonNull ImageView ivGalleryItem) {
    this.rootView = rootView;
    this.galleryItemHolder = galleryItemHolder;
    this.ivGalleryItem = ivGalleryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attach false gives the item that parent's layout params without adding
    // it; the root returned is the item, not the parent.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.galleryItemHolder;
      CardView galleryItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemHolder == null) {
        break missingId;
      }

      id = R.id.ivGalleryItem;
      ImageView ivGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryItem == null) {
        break missingId;
      }

      // Both lookups have passed. The cast requires the layout root to be a ConstraintLayout, or
      // ClassCastException follows.
      return new ItemGalleryBinding((ConstraintLayout) rootView, galleryItemHolder, ivGalleryItem);
    }
    // If both views are missing, id still holds galleryItemHolder, because its check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
