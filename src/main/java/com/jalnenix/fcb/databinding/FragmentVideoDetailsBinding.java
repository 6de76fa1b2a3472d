/*
 * Gives typed access to the views of the fragment_video_details layout, which is rooted in a
 * NestedScrollView. inflate creates the tree from the layout and hands it to bind. bind looks up
 * six required views by id, wraps the app bar content in its own binding, and only then builds the
 * instance. Fields are final and set once in the private constructor, so a binding can only be
 * obtained through inflate or bind.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.ratio.AspectRatioRelativeLayout;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class FragmentVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for the app bar content, made by VideoDetailAppBarContentBinding.bind from the
   * view with id appbarContent.
   */
  @NonNull
  public final VideoDetailAppBarContentBinding appbarContent;

  @NonNull
  public final TextView videoDetailsDateTv;

  @NonNull
  public final LocalizedTextView videoDetailsRelatedVideoTv;

  @NonNull
  public final LinearLayout videoDetailsRelatedVideosContainer;

  @NonNull
  public final AspectRatioRelativeLayout videoDetailsRelatedVideosSliderContainer;

  @NonNull
  public final TextView videoDetailsTitleTv;

  private FragmentVideoDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull VideoDetailAppBarContentBinding appbarContent,
      @NonNull TextView videoDetailsDateTv, @NonNull LocalizedTextView videoDetailsRelatedVideoTv,
      @NonNull LinearLayout videoDetailsRelatedVideosContainer,
      @NonNull AspectRatioRelativeLayout videoDetailsRelatedVideosSliderContainer,
      @NonNull TextView videoDetailsTitleTv) {
    this.rootView = rootView;
    this.appbarContent = appbarContent;
    this.videoDetailsDateTv = videoDetailsDateTv;
    this.videoDetailsRelatedVideoTv = videoDetailsRelatedVideoTv;
    this.videoDetailsRelatedVideosContainer = videoDetailsRelatedVideosContainer;
    this.videoDetailsRelatedVideosSliderContainer = videoDetailsRelatedVideosSliderContainer;
    this.videoDetailsTitleTv = videoDetailsTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first absent view and records its id.
    // Later views are not searched, so the error names only the first missing view in this order.
    missingId: {
      View appbarContent = ViewBindings.findChildViewById(rootView, R.id.appbarContent);
      if (appbarContent == null) {
        id = R.id.appbarContent;
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a failure inside it surfaces
      // before a missing date or title view is reported.
      VideoDetailAppBarContentBinding binding_appbarContent = VideoDetailAppBarContentBinding.bind(appbarContent);

      TextView videoDetailsDateTv = ViewBindings.findChildViewById(rootView, R.id.video_details_date_tv);
      if (videoDetailsDateTv == null) {
        id = R.id.video_details_date_tv;
        break missingId;
      }

      LocalizedTextView videoDetailsRelatedVideoTv = ViewBindings.findChildViewById(rootView, R.id.video_details_related_video_tv);
      if (videoDetailsRelatedVideoTv == null) {
        id = R.id.video_details_related_video_tv;
        break missingId;
      }

      LinearLayout videoDetailsRelatedVideosContainer = ViewBindings.findChildViewById(rootView, R.id.video_details_related_videos_container);
      if (videoDetailsRelatedVideosContainer == null) {
        id = R.id.video_details_related_videos_container;
        break missingId;
      }

      AspectRatioRelativeLayout videoDetailsRelatedVideosSliderContainer = ViewBindings.findChildViewById(rootView, R.id.video_details_related_videos_slider_container);
      if (videoDetailsRelatedVideosSliderContainer == null) {
        id = R.id.video_details_related_videos_slider_container;
        break missingId;
      }

      TextView videoDetailsTitleTv = ViewBindings.findChildViewById(rootView, R.id.video_details_title_tv);
      if (videoDetailsTitleTv == null) {
        id = R.id.video_details_title_tv;
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentVideoDetailsBinding((NestedScrollView) rootView, binding_appbarContent,
          videoDetailsDateTv, videoDetailsRelatedVideoTv, videoDetailsRelatedVideosContainer,
          videoDetailsRelatedVideosSliderContainer, videoDetailsTitleTv);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // title view is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
