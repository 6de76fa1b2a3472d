/*
 * Binds the views of layout_view_link to typed fields: an arrow image, an item logo image and a
 * link text. These sit under a ConstraintLayout root. Either inflate overload inflates the layout
 * and calls bind. bind returns a binding only when all three children are found, and otherwise
 * throws with the name of the first missing one.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutViewLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvLink;

  private LayoutViewLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivItemLogo, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItemLogo = ivItemLogo;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding: no parent is given, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and a true attachToParent then adds it with
    // addView, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_view_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the view that was not found.
    // With ivArrow and ivItemLogo present and tvLink absent, the message names tvLink.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItemLogo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tvLink;
      // A view with this id that is not a TextView makes the generic lookup fail with
      // ClassCastException.
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Unlike the toolbar bindings, the root is only cast and kept for getRoot; a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new LayoutViewLinkBinding((ConstraintLayout) rootView, ivArrow, ivItemLogo, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
