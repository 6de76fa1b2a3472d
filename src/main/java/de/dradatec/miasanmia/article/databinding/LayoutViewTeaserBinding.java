/*
 * Binds the views of the layout_view_teaser layout to typed fields: a background image plus title
 * and subtitle texts inside a ConstraintLayout root. inflate creates the layout detached,
 * optionally adds it to a parent, and passes it to bind. bind resolves each child by ID and, if
 * any is absent, fails with that resource's name.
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

public final class LayoutViewTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeaserBackground;

  /**
   * This is not a separate child: bind assigns the root view itself here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTeaser;

  @NonNull
  public final TextView tvTeaserSubTitle;

  @NonNull
  public final TextView tvTeaserTitle;

  private LayoutViewTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeaserBackground, @NonNull ConstraintLayout layoutTeaser,
      @NonNull TextView tvTeaserSubTitle, @NonNull TextView tvTeaserTitle) {
    this.rootView = rootView;
    this.ivTeaserBackground = ivTeaserBackground;
    this.layoutTeaser = layoutTeaser;
    this.tvTeaserSubTitle = tvTeaserSubTitle;
    this.tvTeaserTitle = tvTeaserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent set to false, so the root comes back rather than the parent,
    // while the parent still supplies the root's layout parameters. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTeaserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. id is left set to that view's
    // ID for the message built after the block.
    missingId: {
      id = R.id.ivTeaserBackground;
      ImageView ivTeaserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTeaserBackground == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout, and the same root is
      // passed twice to the constructor.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      id = R.id.tvTeaserSubTitle;
      TextView tvTeaserSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTeaserTitle;
      TextView tvTeaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserTitle == null) {
        break missingId;
      }

      return new LayoutViewTeaserBinding((ConstraintLayout) rootView, ivTeaserBackground,
          layoutTeaser, tvTeaserSubTitle, tvTeaserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
