/*
 * Binds the view_sponsor_banner layout: one ImageView child is looked up by ID, and the
 * ConstraintLayout root is exposed both through getRoot and as sponsorView. The banner is the only
 * ID looked up, so it is the only one the exception can name.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ViewSponsorBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sponsorBanner;

  /**
   * Refers to the same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout sponsorView;

  private ViewSponsorBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sponsorBanner, @NonNull ConstraintLayout sponsorView) {
    this.rootView = rootView;
    this.sponsorBanner = sponsorBanner;
    this.sponsorView = sponsorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSponsorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSponsorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_sponsor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSponsorBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsorBanner;
      ImageView sponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (sponsorBanner == null) {
        break missingId;
      }

      // The root layout itself is the sponsor view.
      ConstraintLayout sponsorView = (ConstraintLayout) rootView;

      // findChildViewById searches only below the root, so the root can't be found by ID. That is
      // why bind uses the root directly for sponsorView and needs no lookup for it.
      return new ViewSponsorBannerBinding((ConstraintLayout) rootView, sponsorBanner, sponsorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
