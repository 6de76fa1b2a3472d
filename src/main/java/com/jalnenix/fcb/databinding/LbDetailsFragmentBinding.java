/*
 * Holds typed references to the views of the lb_details_fragment layout, whose root is a
 * BrowseFrameLayout, plus a nested TvTriangleHiddenBinding for the view with id constraintLayout.
 * bind checks each child id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Only after all checks pass is the binding built. The dummy field is the root
 * itself, so dummy and getRoot return the same object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class LbDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final View backgroundShadow;

  @NonNull
  public final TvTriangleHiddenBinding constraintLayout;

  @NonNull
  public final FrameLayout detailsBackgroundView;

  @NonNull
  public final FrameLayout detailsFragmentRoot;

  @NonNull
  public final FrameLayout detailsRowsDock;

  /**
   * The same object as rootView, exposed as a public field under this name.
   */
  @NonNull
  public final BrowseFrameLayout dummy;

  @NonNull
  public final ImageView sponsorView;

  @NonNull
  public final ImageView titleBadge;

  @NonNull
  public final ImageView titleSponsor;

  @NonNull
  public final FrameLayout videoSurfaceContainer;

  private LbDetailsFragmentBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull View backgroundShadow, @NonNull TvTriangleHiddenBinding constraintLayout,
      @NonNull FrameLayout detailsBackgroundView, @NonNull FrameLayout detailsFragmentRoot,
      @NonNull FrameLayout detailsRowsDock, @NonNull BrowseFrameLayout dummy,
      @NonNull ImageView sponsorView, @NonNull ImageView titleBadge, @NonNull ImageView titleSponsor,
      @NonNull FrameLayout videoSurfaceContainer) {
    this.rootView = rootView;
    this.backgroundShadow = backgroundShadow;
    this.constraintLayout = constraintLayout;
    this.detailsBackgroundView = detailsBackgroundView;
    this.detailsFragmentRoot = detailsFragmentRoot;
    this.detailsRowsDock = detailsRowsDock;
    this.dummy = dummy;
    this.sponsorView = sponsorView;
    this.titleBadge = titleBadge;
    this.titleSponsor = titleSponsor;
    this.videoSurfaceContainer = videoSurfaceContainer;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself.
    View root = inflater.inflate(R.layout.lb_details_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundShadow;
      View backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Kept as a plain View only long enough to build the nested binding on the next lines.
      View constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so an exception thrown inside it leaves this
      // method before details_background_view is looked up.
      TvTriangleHiddenBinding binding_constraintLayout = TvTriangleHiddenBinding.bind(constraintLayout);

      id = R.id.details_background_view;
      FrameLayout detailsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (detailsBackgroundView == null) {
        break missingId;
      }

      id = R.id.details_fragment_root;
      FrameLayout detailsFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (detailsFragmentRoot == null) {
        break missingId;
      }

      id = R.id.details_rows_dock;
      FrameLayout detailsRowsDock = ViewBindings.findChildViewById(rootView, id);
      if (detailsRowsDock == null) {
        break missingId;
      }

      // No lookup or null check here: dummy is the root cast to BrowseFrameLayout. A root of any
      // other type fails with ClassCastException at this point, before sponsor_view and the later
      // ids are checked.
      BrowseFrameLayout dummy = (BrowseFrameLayout) rootView;

      id = R.id.sponsor_view;
      ImageView sponsorView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorView == null) {
        break missingId;
      }

      id = R.id.title_badge;
      ImageView titleBadge = ViewBindings.findChildViewById(rootView, id);
      if (titleBadge == null) {
        break missingId;
      }

      id = R.id.title_sponsor;
      ImageView titleSponsor = ViewBindings.findChildViewById(rootView, id);
      if (titleSponsor == null) {
        break missingId;
      }

      id = R.id.video_surface_container;
      FrameLayout videoSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceContainer == null) {
        break missingId;
      }

      // This cast repeats the one made for dummy, so the rootView and dummy arguments refer to one
      // view.
      return new LbDetailsFragmentBinding((BrowseFrameLayout) rootView, backgroundShadow,
          binding_constraintLayout, detailsBackgroundView, detailsFragmentRoot, detailsRowsDock,
          dummy, sponsorView, titleBadge, titleSponsor, videoSurfaceContainer);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
