/*
 * Holds typed references to the views of the lb_browse_fragment layout, whose root is a
 * RelativeLayout, mostly leanback frame containers. The view with id constraintLayout is wrapped
 * in a nested TvTriangleHiddenBinding rather than stored directly. inflate builds the tree and
 * passes its root to bind. bind checks each id in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.BrowseRowsFrameLayout;
import androidx.leanback.widget.ScaleFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class LbBrowseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityTvVideoFragmentContainer;

  @NonNull
  public final View backgroundShadow;

  @NonNull
  public final BrowseRowsFrameLayout browseContainerDock;

  @NonNull
  public final BrowseFrameLayout browseFrame;

  @NonNull
  public final FrameLayout browseHeadersDock;

  /**
   * Holds the nested TvTriangleHiddenBinding built from the view with id constraintLayout, not
   * that view itself.
   */
  @NonNull
  public final TvTriangleHiddenBinding constraintLayout;

  @NonNull
  public final ScaleFrameLayout scaleFrame;

  private LbBrowseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityTvVideoFragmentContainer, @NonNull View backgroundShadow,
      @NonNull BrowseRowsFrameLayout browseContainerDock, @NonNull BrowseFrameLayout browseFrame,
      @NonNull FrameLayout browseHeadersDock, @NonNull TvTriangleHiddenBinding constraintLayout,
      @NonNull ScaleFrameLayout scaleFrame) {
    this.rootView = rootView;
    this.activityTvVideoFragmentContainer = activityTvVideoFragmentContainer;
    this.backgroundShadow = backgroundShadow;
    this.browseContainerDock = browseContainerDock;
    this.browseFrame = browseFrame;
    this.browseHeadersDock = browseHeadersDock;
    this.constraintLayout = constraintLayout;
    this.scaleFrame = scaleFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below so that inflate
    // returns the new root rather than parent.
    View root = inflater.inflate(R.layout.lb_browse_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbBrowseFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of the lookups only affects error reporting: the first absent id in this sequence
    // is the one named in the exception.
    missingId: {
      id = R.id.activity_tv_video_fragment_container;
      FrameLayout activityTvVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTvVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.backgroundShadow;
      View backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.browse_container_dock;
      BrowseRowsFrameLayout browseContainerDock = ViewBindings.findChildViewById(rootView, id);
      if (browseContainerDock == null) {
        break missingId;
      }

      id = R.id.browse_frame;
      BrowseFrameLayout browseFrame = ViewBindings.findChildViewById(rootView, id);
      if (browseFrame == null) {
        break missingId;
      }

      id = R.id.browse_headers_dock;
      FrameLayout browseHeadersDock = ViewBindings.findChildViewById(rootView, id);
      if (browseHeadersDock == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Fetched as a plain View because it is not stored as such; it is handed to the nested
      // binding two lines below.
      View constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      // The nested bind runs before scale_frame is looked up. If it throws, the exception leaves
      // this method first and scale_frame is never checked.
      TvTriangleHiddenBinding binding_constraintLayout = TvTriangleHiddenBinding.bind(constraintLayout);

      id = R.id.scale_frame;
      ScaleFrameLayout scaleFrame = ViewBindings.findChildViewById(rootView, id);
      if (scaleFrame == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // follows even though every child was found.
      return new LbBrowseFragmentBinding((RelativeLayout) rootView,
          activityTvVideoFragmentContainer, backgroundShadow, browseContainerDock, browseFrame,
          browseHeadersDock, binding_constraintLayout, scaleFrame);
    }
    // Converts the id that caused the break into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
