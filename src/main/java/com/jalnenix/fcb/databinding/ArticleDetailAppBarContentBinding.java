/*
 * Binds the article_detail_app_bar_content layout, whose root is an AspectRatioRelativeLayout
 * holding a progress bar, an FcbImageView and two ImageViews. bind looks each child up by id in a
 * fixed order and builds the binding only once all four are found, so every public field is
 * non-null on a returned instance. Both inflate overloads route through bind, so a layout missing
 * any of these views fails at inflation with a NullPointerException that names the missing id.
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

public final class ArticleDetailAppBarContentBinding implements ViewBinding {
  @NonNull
  private final AspectRatioRelativeLayout rootView;

  @NonNull
  public final ProgressBar articleDetailsHeaderProgressView;

  @NonNull
  public final FcbImageView articleDetailsIv;

  @NonNull
  public final ImageView articleDetailsShareButton;

  @NonNull
  public final ImageView videoDetailsHeroPlayIcon;

  private ArticleDetailAppBarContentBinding(@NonNull AspectRatioRelativeLayout rootView,
      @NonNull ProgressBar articleDetailsHeaderProgressView,
      @NonNull FcbImageView articleDetailsIv, @NonNull ImageView articleDetailsShareButton,
      @NonNull ImageView videoDetailsHeroPlayIcon) {
    this.rootView = rootView;
    this.articleDetailsHeaderProgressView = articleDetailsHeaderProgressView;
    this.articleDetailsIv = articleDetailsIv;
    this.articleDetailsShareButton = articleDetailsShareButton;
    this.videoDetailsHeroPlayIcon = videoDetailsHeroPlayIcon;
  }

  @Override
  @NonNull
  public AspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailAppBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailAppBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so the root is not added twice. Parent is still passed
    // so it can supply layout parameters.
    View root = inflater.inflate(R.layout.article_detail_app_bar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailAppBarContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: progress view, image, share button, play icon. Because id is
    // overwritten before each one, a break leaves it on the first absent view; for example, it
    // holds the share button id when only that view is missing.
    missingId: {
      id = R.id.article_details_header_progress_view;
      ProgressBar articleDetailsHeaderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsHeaderProgressView == null) {
        break missingId;
      }

      id = R.id.article_details_iv;
      FcbImageView articleDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsIv == null) {
        break missingId;
      }

      id = R.id.article_details_share_button;
      ImageView articleDetailsShareButton = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsShareButton == null) {
        break missingId;
      }

      id = R.id.video_details_hero_play_icon;
      ImageView videoDetailsHeroPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsHeroPlayIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any type other than
      // AspectRatioRelativeLayout.
      return new ArticleDetailAppBarContentBinding((AspectRatioRelativeLayout) rootView,
          articleDetailsHeaderProgressView, articleDetailsIv, articleDetailsShareButton,
          videoDetailsHeroPlayIcon);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
