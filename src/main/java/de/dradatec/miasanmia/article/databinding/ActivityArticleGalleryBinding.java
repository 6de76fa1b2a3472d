/*
 * Gives typed access to the gallery screen's views: close and share controls, back and forward
 * arrows, a pager, and caption, counter and title texts inside a RelativeLayout root. The inflate
 * methods end in bind, which casts the root, then looks up nine child views in order. It returns a
 * binding holding them or throws a NullPointerException naming the first missing id.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;
import de.dradatec.miasanmia.article.views.HackyViewPager;

public final class ActivityArticleGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout activityGalleryDetail;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrowFwd;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewCaption;

  private ActivityArticleGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGalleryDetail, @NonNull Button buttonClose,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrowFwd, @NonNull ImageView ivShare,
      @NonNull HackyViewPager pager, @NonNull TextView tvCaption, @NonNull TextView tvCounter,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewCaption) {
    this.rootView = rootView;
    this.activityGalleryDetail = activityGalleryDetail;
    this.buttonClose = buttonClose;
    this.ivArrowBack = ivArrowBack;
    this.ivArrowFwd = ivArrowFwd;
    this.ivShare = ivShare;
    this.pager = pager;
    this.tvCaption = tvCaption;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
    this.viewCaption = viewCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityArticleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back and can be bound.
    View root = inflater.inflate(R.layout.activity_article_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout and must contain every id below among its descendants.
   */
  @NonNull
  public static ActivityArticleGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as activityGalleryDetail, so this cast comes before any lookup. A
      // root that is not a RelativeLayout throws a ClassCastException before any missing view can
      // be reported.
      RelativeLayout activityGalleryDetail = (RelativeLayout) rootView;

      // Each lookup sets id first, so a break leaves the first missing view's id for the message
      // below.
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrowFwd;
      ImageView ivArrowFwd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFwd == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCaption;
      RelativeLayout viewCaption = ViewBindings.findChildViewById(rootView, id);
      if (viewCaption == null) {
        break missingId;
      }

      // The root is cast a second time here. rootView and activityGalleryDetail end up as the same
      // object.
      return new ActivityArticleGalleryBinding((RelativeLayout) rootView, activityGalleryDetail,
          buttonClose, ivArrowBack, ivArrowFwd, ivShare, pager, tvCaption, tvCounter, tvTitle,
          viewCaption);
    }
    // Only a break lands here. The numeric id becomes a readable resource name, and an id unknown
    // to these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
