/*
 * Binds the preview_article layout to sixteen typed view fields and its FrameLayout root: two
 * CardViews, four LinearLayout buttons, four AppCompatTextView labels, four TextViews, an
 * FcbImageView, and a container that is the root itself. The inflate methods create the tree and
 * pass it to bind. bind resolves fifteen children by id in field order. It returns only once all
 * are found, and otherwise throws naming the first missing id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class PreviewArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout articlePreviewCloseButton;

  @NonNull
  public final AppCompatTextView articlePreviewCloseTitle;

  @NonNull
  public final FrameLayout articlePreviewContainer;

  @NonNull
  public final LinearLayout articlePreviewCopyButton;

  @NonNull
  public final LinearLayout articlePreviewDetailsButton;

  @NonNull
  public final FcbImageView articlePreviewImage;

  @NonNull
  public final LinearLayout articlePreviewShareButton;

  @NonNull
  public final AppCompatTextView articlePreviewTitleCopy;

  @NonNull
  public final AppCompatTextView articlePreviewTitleRead;

  @NonNull
  public final AppCompatTextView articlePreviewTitleShare;

  @NonNull
  public final CardView previewContent;

  @NonNull
  public final CardView previewContextMenu;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExcerpt;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned a view, so no argument is null.
   */
  private PreviewArticleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout articlePreviewCloseButton,
      @NonNull AppCompatTextView articlePreviewCloseTitle,
      @NonNull FrameLayout articlePreviewContainer,
      @NonNull LinearLayout articlePreviewCopyButton,
      @NonNull LinearLayout articlePreviewDetailsButton,
      @NonNull FcbImageView articlePreviewImage,
      @NonNull LinearLayout articlePreviewShareButton,
      @NonNull AppCompatTextView articlePreviewTitleCopy,
      @NonNull AppCompatTextView articlePreviewTitleRead,
      @NonNull AppCompatTextView articlePreviewTitleShare, @NonNull CardView previewContent,
      @NonNull CardView previewContextMenu, @NonNull TextView tvDate, @NonNull TextView tvExcerpt,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.articlePreviewCloseButton = articlePreviewCloseButton;
    this.articlePreviewCloseTitle = articlePreviewCloseTitle;
    this.articlePreviewContainer = articlePreviewContainer;
    this.articlePreviewCopyButton = articlePreviewCopyButton;
    this.articlePreviewDetailsButton = articlePreviewDetailsButton;
    this.articlePreviewImage = articlePreviewImage;
    this.articlePreviewShareButton = articlePreviewShareButton;
    this.articlePreviewTitleCopy = articlePreviewTitleCopy;
    this.articlePreviewTitleRead = articlePreviewTitleRead;
    this.articlePreviewTitleShare = articlePreviewTitleShare;
    this.previewContent = previewContent;
    this.previewContextMenu = previewContextMenu;
    this.tvDate = tvDate;
    this.tvExcerpt = tvExcerpt;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the FrameLayout root, which is the same view as articlePreviewContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static PreviewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.preview_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup; a null result breaks past the return with id naming
    // that view, and later views are not searched.
    missingId: {
      id = R.id.articlePreviewCloseButton;
      LinearLayout articlePreviewCloseButton = ViewBindings.findChildViewById(rootView, R.id.articlePreviewCloseButton);
      if (articlePreviewCloseButton == null) {
        break missingId;
      }

      id = R.id.articlePreviewCloseTitle;
      AppCompatTextView articlePreviewCloseTitle = ViewBindings.findChildViewById(rootView, R.id.articlePreviewCloseTitle);
      if (articlePreviewCloseTitle == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the container is the root view itself,
      // which findChildViewById would not return since it searches only below the root. A root
      // that is not a FrameLayout throws ClassCastException here, before any later lookup runs.
      FrameLayout articlePreviewContainer = (FrameLayout) rootView;

      id = R.id.articlePreviewCopyButton;
      LinearLayout articlePreviewCopyButton = ViewBindings.findChildViewById(rootView, R.id.articlePreviewCopyButton);
      if (articlePreviewCopyButton == null) {
        break missingId;
      }

      id = R.id.articlePreviewDetailsButton;
      LinearLayout articlePreviewDetailsButton = ViewBindings.findChildViewById(rootView, R.id.articlePreviewDetailsButton);
      if (articlePreviewDetailsButton == null) {
        break missingId;
      }

      id = R.id.articlePreviewImage;
      FcbImageView articlePreviewImage = ViewBindings.findChildViewById(rootView, R.id.articlePreviewImage);
      if (articlePreviewImage == null) {
        break missingId;
      }

      id = R.id.articlePreviewShareButton;
      LinearLayout articlePreviewShareButton = ViewBindings.findChildViewById(rootView, R.id.articlePreviewShareButton);
      if (articlePreviewShareButton == null) {
        break missingId;
      }

      id = R.id.articlePreviewTitleCopy;
      AppCompatTextView articlePreviewTitleCopy = ViewBindings.findChildViewById(rootView, R.id.articlePreviewTitleCopy);
      if (articlePreviewTitleCopy == null) {
        break missingId;
      }

      id = R.id.articlePreviewTitleRead;
      AppCompatTextView articlePreviewTitleRead = ViewBindings.findChildViewById(rootView, R.id.articlePreviewTitleRead);
      if (articlePreviewTitleRead == null) {
        break missingId;
      }

      id = R.id.articlePreviewTitleShare;
      AppCompatTextView articlePreviewTitleShare = ViewBindings.findChildViewById(rootView, R.id.articlePreviewTitleShare);
      if (articlePreviewTitleShare == null) {
        break missingId;
      }

      id = R.id.previewContent;
      // If an id occurs more than once, the lookup returns the match from the earliest child
      // subtree of the root.
      CardView previewContent = ViewBindings.findChildViewById(rootView, R.id.previewContent);
      if (previewContent == null) {
        break missingId;
      }

      id = R.id.previewContextMenu;
      CardView previewContextMenu = ViewBindings.findChildViewById(rootView, R.id.previewContextMenu);
      if (previewContextMenu == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExcerpt;
      TextView tvExcerpt = ViewBindings.findChildViewById(rootView, R.id.tvExcerpt);
      if (tvExcerpt == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Several arguments share a type, such as the four TextViews, so swapping two of them would
      // still compile but bind the wrong views; the order must follow the constructor's
      // parameters.
      return new PreviewArticleBinding((FrameLayout) rootView, articlePreviewCloseButton,
          articlePreviewCloseTitle, articlePreviewContainer, articlePreviewCopyButton,
          articlePreviewDetailsButton, articlePreviewImage, articlePreviewShareButton,
          articlePreviewTitleCopy, articlePreviewTitleRead, articlePreviewTitleShare,
          previewContent, previewContextMenu, tvDate, tvExcerpt, tvSubtitle, tvTitle);
    }
    // For example, if tvExcerpt is missing, id is R.id.tvExcerpt at the break, and the message
    // ends with that id's resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
