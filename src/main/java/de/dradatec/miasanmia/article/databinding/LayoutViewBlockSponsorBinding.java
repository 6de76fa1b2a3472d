/*
 * Binds the sponsor block layout, a ConstraintLayout root with a banner image and a caption text,
 * to typed fields. inflate creates the tree and passes its root to bind. bind checks both children
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package de.dradatec.miasanmia.article.databinding;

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

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSponsorBanner;

  @NonNull
  public final TextView tvSponsorCaption;

  /**
   * Reachable only from bind, after both views were found non-null.
   */
  private LayoutViewBlockSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSponsorBanner, @NonNull TextView tvSponsorCaption) {
    this.rootView = rootView;
    this.ivSponsorBanner = ivSponsorBanner;
    this.tvSponsorCaption = tvSponsorCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root. Attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_block_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockSponsorBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // If ivSponsorBanner is absent, the break leaves id at its resource id and tvSponsorCaption is
    // never looked up.
    missingId: {
      id = R.id.ivSponsorBanner;
      ImageView ivSponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorBanner == null) {
        break missingId;
      }

      id = R.id.tvSponsorCaption;
      TextView tvSponsorCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorCaption == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails with
      // ClassCastException instead of the missing-view message.
      return new LayoutViewBlockSponsorBinding((ConstraintLayout) rootView, ivSponsorBanner,
          tvSponsorCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
