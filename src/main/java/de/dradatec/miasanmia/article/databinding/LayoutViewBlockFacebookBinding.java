/*
 * Binds the Facebook block layout, which holds a permission card, a progress bar, an icon, two
 * text views and a WebView. inflate loads the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind finds each of the seven children by ID in a fixed order and builds
 * the binding only when all of them exist. Because the constructor is private, an instance can
 * only come from bind, so none of its public fields is ever null. getRoot returns the
 * ConstraintLayout that holds the whole block.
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

public final class LayoutViewBlockFacebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmbedPermission;

  @NonNull
  public final ProgressBar facebookProgress;

  @NonNull
  public final ImageView ivSocialIcon;

  @NonNull
  public final CardView layoutPermissonRequest;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private LayoutViewBlockFacebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmbedPermission, @NonNull ProgressBar facebookProgress,
      @NonNull ImageView ivSocialIcon, @NonNull CardView layoutPermissonRequest,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnEmbedPermission = btnEmbedPermission;
    this.facebookProgress = facebookProgress;
    this.ivSocialIcon = ivSocialIcon;
    this.layoutPermissonRequest = layoutPermissonRequest;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root's XML layout params have nothing to
    // be resolved against, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it uses parent only for layout params. The
    // explicit addView that follows does the attaching, which keeps the returned root equal to the
    // layout's root for bind. This also means parent must not be null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_block_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockFacebookBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    // id is updated before every lookup, so after a break it names the child that failed. The
    // order matters when several are missing: if both ivSocialIcon and webview are missing, only
    // ivSocialIcon is reported and the WebView lookup never runs.
    missingId: {
      id = R.id.btnEmbedPermission;
      Button btnEmbedPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEmbedPermission == null) {
        break missingId;
      }

      id = R.id.facebookProgress;
      ProgressBar facebookProgress = ViewBindings.findChildViewById(rootView, id);
      if (facebookProgress == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new LayoutViewBlockFacebookBinding((ConstraintLayout) rootView, btnEmbedPermission,
          facebookProgress, ivSocialIcon, layoutPermissonRequest, tvDescription, tvTitle, webview);
    }
    // getResourceName gives a package:type/entry string, so a missing webview is reported with a
    // name ending in id/webview, wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
