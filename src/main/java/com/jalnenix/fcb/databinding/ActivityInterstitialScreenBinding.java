/*
 * Binds the activity_interstitial_screen layout, whose FrameLayout root contains one FcbImageView.
 * bind looks up only the image by id. The root is exposed twice, through getRoot() and as
 * activityInterstitialRoot, and both refer to the same FrameLayout instance. Both inflate
 * overloads inflate detached, optionally add the view to the parent, and then call bind.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class ActivityInterstitialScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FcbImageView activityInterstitialImage;

  @NonNull
  public final FrameLayout activityInterstitialRoot;

  private ActivityInterstitialScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FcbImageView activityInterstitialImage,
      @NonNull FrameLayout activityInterstitialRoot) {
    this.rootView = rootView;
    this.activityInterstitialImage = activityInterstitialImage;
    this.activityInterstitialRoot = activityInterstitialRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, so bind gets the view
    // it expects; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_interstitial_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_interstitial_image;
      FcbImageView activityInterstitialImage = ViewBindings.findChildViewById(rootView, id);
      if (activityInterstitialImage == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root view cast, so it is the same object
      // getRoot returns and cannot take the missing-id path.
      FrameLayout activityInterstitialRoot = (FrameLayout) rootView;

      return new ActivityInterstitialScreenBinding((FrameLayout) rootView, activityInterstitialImage,
          activityInterstitialRoot);
    }
    // Reached only when the image lookup fails, so the message always names
    // activity_interstitial_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
