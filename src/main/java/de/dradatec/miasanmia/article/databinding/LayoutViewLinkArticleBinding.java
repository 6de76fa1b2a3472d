/*
 * Binds the views of the layout_view_link_article layout to typed fields, so callers can reach the
 * link row's separators, arrow, logo and text without looking them up. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each required child by ID and builds
 * the binding only when every one is present. The root view is itself a ConstraintLayout, and it
 * is exposed both through getRoot and as rootViewLink.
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

public final class LayoutViewLinkArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemLogo;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootViewLink;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView tvLink;

  private LayoutViewLinkArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull ImageView ivArrow, @NonNull ImageView ivItemLogo,
      @NonNull ConstraintLayout rootViewLink, @NonNull View topSeparator,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.ivArrow = ivArrow;
    this.ivItemLogo = ivItemLogo;
    this.rootViewLink = rootViewLink;
    this.topSeparator = topSeparator;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutViewLinkArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLinkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added to the parent by hand afterwards, so the
    // returned root is the inflated layout and not the parent. Passing true for attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_link_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLinkArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. Reaching the return inside the block means every child
    // was found.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItemLogo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view error below.
      ConstraintLayout rootViewLink = (ConstraintLayout) rootView;

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new LayoutViewLinkArticleBinding((ConstraintLayout) rootView, bottomSeparator, ivArrow,
          ivItemLogo, rootViewLink, topSeparator, tvLink);
    }
    // Turns the numeric ID into its resource name for the message. A missing tvLink, for example,
    // is reported by that entry's full resource name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
