/*
 * Binds the social-embed block layout to seven typed views under a ConstraintLayout root: a
 * permission card with its button, an icon, title and description texts, a progress bar and a
 * WebView. inflate produces the view tree and passes the root to bind. bind looks up each view in
 * a fixed order and builds the binding only when every one exists. The class sets no visibility or
 * content on these views; it only holds references to them.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockTwitterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmbedPermission;

  @NonNull
  public final ImageView ivSocialIcon;

  /**
   * Typed as CardView, so the layout must declare a CardView or a subclass under this id, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView layoutPermissonRequest;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar twitterProgress;

  /**
   * Bound like any other child; nothing in this class loads content into it or configures it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private LayoutViewBlockTwitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmbedPermission, @NonNull ImageView ivSocialIcon,
      @NonNull CardView layoutPermissonRequest, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull ProgressBar twitterProgress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnEmbedPermission = btnEmbedPermission;
    this.ivSocialIcon = ivSocialIcon;
    this.layoutPermissonRequest = layoutPermissonRequest;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.twitterProgress = twitterProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.layout_view_block_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockTwitterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view. For example, a layout lacking
    // twitterProgress stops there after tvTitle succeeds, and webview is never checked.
    missingId: {
      id = R.id.btnEmbedPermission;
      Button btnEmbedPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEmbedPermission == null) {
        break missingId;
      }

      id = R.id.ivSocialIcon;
      ImageView ivSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialIcon == null) {
        break missingId;
      }

      id = R.id.layoutPermissonRequest;
      CardView layoutPermissonRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissonRequest == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.twitterProgress;
      ProgressBar twitterProgress = ViewBindings.findChildViewById(rootView, id);
      if (twitterProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new LayoutViewBlockTwitterBinding((ConstraintLayout) rootView, btnEmbedPermission,
          ivSocialIcon, layoutPermissonRequest, tvDescription, tvTitle, twitterProgress, webview);
    }
    // Reached only through a break. The failure surfaces as a NullPointerException, not an
    // inflation exception, so callers catching errors from inflate should expect this type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
