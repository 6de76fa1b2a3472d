/*
 * Wraps the item_player_bio_shop layout: inflate builds it and hands the root to bind, which finds
 * the button, content container, image, subtitle and title by id beneath the root, then returns
 * them with the root cast to RelativeLayout. Every lookup must succeed; the first one that returns
 * null ends binding with a NullPointerException naming that view's resource. The button is a
 * LocalizedTextView, the container a FrameLayout, the image an FcbImageView and the two texts
 * TypefacedTextViews.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemPlayerBioShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocalizedTextView itemPlayerBioShopButton;

  @NonNull
  public final FrameLayout itemPlayerBioShopContentContainer;

  @NonNull
  public final FcbImageView itemPlayerBioShopImage;

  @NonNull
  public final TypefacedTextView itemPlayerBioShopSubtitle;

  @NonNull
  public final TypefacedTextView itemPlayerBioShopTitle;

  private ItemPlayerBioShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LocalizedTextView itemPlayerBioShopButton,
      @NonNull FrameLayout itemPlayerBioShopContentContainer,
      @NonNull FcbImageView itemPlayerBioShopImage,
      @NonNull TypefacedTextView itemPlayerBioShopSubtitle,
      @NonNull TypefacedTextView itemPlayerBioShopTitle) {
    this.rootView = rootView;
    this.itemPlayerBioShopButton = itemPlayerBioShopButton;
    this.itemPlayerBioShopContentContainer = itemPlayerBioShopContentContainer;
    this.itemPlayerBioShopImage = itemPlayerBioShopImage;
    this.itemPlayerBioShopSubtitle = itemPlayerBioShopSubtitle;
    this.itemPlayerBioShopTitle = itemPlayerBioShopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBioShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBioShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the explicit addView below runs only when
    // attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_player_bio_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBioShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the ids are assigned, and id holds the latest one, so a break
    // leaves it on the view that failed; with button, container and image found but no subtitle,
    // id is item_player_bio_shop_subtitle.
    missingId: {
      id = R.id.item_player_bio_shop_button;
      // The result is cast to the declared type on assignment, so a view of another type with this
      // id throws ClassCastException rather than reaching the null check.
      LocalizedTextView itemPlayerBioShopButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioShopButton == null) {
        break missingId;
      }

      id = R.id.item_player_bio_shop_content_container;
      FrameLayout itemPlayerBioShopContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioShopContentContainer == null) {
        break missingId;
      }

      id = R.id.item_player_bio_shop_image;
      FcbImageView itemPlayerBioShopImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioShopImage == null) {
        break missingId;
      }

      id = R.id.item_player_bio_shop_subtitle;
      TypefacedTextView itemPlayerBioShopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioShopSubtitle == null) {
        break missingId;
      }

      id = R.id.item_player_bio_shop_title;
      TypefacedTextView itemPlayerBioShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerBioShopTitle == null) {
        break missingId;
      }

      return new ItemPlayerBioShopBinding((RelativeLayout) rootView, itemPlayerBioShopButton,
          itemPlayerBioShopContentContainer, itemPlayerBioShopImage, itemPlayerBioShopSubtitle,
          itemPlayerBioShopTitle);
    }
    // The resource name of the failed id, in package:type/entry form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
