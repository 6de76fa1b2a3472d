/*
 * Wraps the video_detail_app_bar_content layout in an object with one final field for each of its
 * six required children. inflate builds the tree from the layout resource and delegates to bind.
 * bind resolves the children in field order and calls the private constructor only once all six
 * are found. bind can also be used on a tree that is already inflated, as long as its root is an
 * AspectRatioRelativeLayout.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.ratio.AspectRatioRelativeLayout;
import com.jalnenix.fcb.views.FcbImageView;

public final class VideoDetailAppBarContentBinding implements ViewBinding {
  @NonNull
  private final AspectRatioRelativeLayout rootView;

  @NonNull
  public final FcbImageView emblemAwayTeam;

  @NonNull
  public final FcbImageView emblemHomeTeam;

  @NonNull
  public final ProgressBar videoDetailsHeaderProgressView;

  @NonNull
  public final ImageView videoDetailsHeroPlayIcon;

  @NonNull
  public final FcbImageView videoDetailsIv;

  @NonNull
  public final ImageView videoDetailsShareButton;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private VideoDetailAppBarContentBinding(@NonNull AspectRatioRelativeLayout rootView,
      @NonNull FcbImageView emblemAwayTeam, @NonNull FcbImageView emblemHomeTeam,
      @NonNull ProgressBar videoDetailsHeaderProgressView,
      @NonNull ImageView videoDetailsHeroPlayIcon, @NonNull FcbImageView videoDetailsIv,
      @NonNull ImageView videoDetailsShareButton) {
    this.rootView = rootView;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHomeTeam = emblemHomeTeam;
    this.videoDetailsHeaderProgressView = videoDetailsHeaderProgressView;
    this.videoDetailsHeroPlayIcon = videoDetailsHeroPlayIcon;
    this.videoDetailsIv = videoDetailsIv;
    this.videoDetailsShareButton = videoDetailsShareButton;
  }

  @Override
  @NonNull
  public AspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static VideoDetailAppBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailAppBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the returned View is the layout root, which bind
    // needs. The requested attachment is done by hand afterwards.
    View root = inflater.inflate(R.layout.video_detail_app_bar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailAppBarContentBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup. A break jumps past the return, leaving id holding the
    // ID whose view was null.
    missingId: {
      id = R.id.emblemAwayTeam;
      FcbImageView emblemAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemAwayTeam == null) {
        break missingId;
      }

      id = R.id.emblemHomeTeam;
      FcbImageView emblemHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemHomeTeam == null) {
        break missingId;
      }

      id = R.id.video_details_header_progress_view;
      ProgressBar videoDetailsHeaderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsHeaderProgressView == null) {
        break missingId;
      }

      id = R.id.video_details_hero_play_icon;
      ImageView videoDetailsHeroPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsHeroPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_details_iv;
      FcbImageView videoDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsIv == null) {
        break missingId;
      }

      id = R.id.video_details_share_button;
      ImageView videoDetailsShareButton = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsShareButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast throws ClassCastException
      // if the tree's root is of another type.
      return new VideoDetailAppBarContentBinding((AspectRatioRelativeLayout) rootView,
          emblemAwayTeam, emblemHomeTeam, videoDetailsHeaderProgressView,
          videoDetailsHeroPlayIcon, videoDetailsIv, videoDetailsShareButton);
    }
    // Reports the resource name rather than the integer ID, so the message points at the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
