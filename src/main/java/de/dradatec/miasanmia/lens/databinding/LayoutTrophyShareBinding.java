/*
 * Binds the trophy share layout into one object of typed fields. The layout has a ConstraintLayout
 * root holding a banner image, back, save and share images, and an image inside a CardView. Both
 * inflate methods pass their root to bind, which resolves the six views by id in a fixed order. If
 * one is missing, bind throws a NullPointerException naming the first absent view.
 */
package de.dradatec.miasanmia.lens.databinding;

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

import de.dradatec.miasanmia.lens.R;

public final class LayoutTrophyShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnShare;

  /**
   * An ImageView with its own id, separate from the CardView bound in ssContainerCard. Each is
   * looked up independently.
   */
  @NonNull
  public final ImageView ssContainer;

  @NonNull
  public final CardView ssContainerCard;

  /**
   * Private, so every instance is produced by bind after all lookups succeed.
   */
  private LayoutTrophyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adBanner, @NonNull ImageView btnBack, @NonNull ImageView btnSave,
      @NonNull ImageView btnShare, @NonNull ImageView ssContainer,
      @NonNull CardView ssContainerCard) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ssContainer = ssContainer;
    this.ssContainerCard = ssContainerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrophyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrophyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns this layout's root instead of parent. Attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.layout_trophy_share, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrophyShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction, and id keeps the id of the view that was not
    // found.
    missingId: {
      id = R.id.adBanner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ssContainer;
      ImageView ssContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssContainer == null) {
        break missingId;
      }

      id = R.id.ssContainerCard;
      CardView ssContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (ssContainerCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six views were found, so a root of
      // another type throws ClassCastException here.
      return new LayoutTrophyShareBinding((ConstraintLayout) rootView, adBanner, btnBack, btnSave,
          btnShare, ssContainer, ssContainerCard);
    }
    // The message names only the first missing view in lookup order, for example adBanner if it
    // and btnShare are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
