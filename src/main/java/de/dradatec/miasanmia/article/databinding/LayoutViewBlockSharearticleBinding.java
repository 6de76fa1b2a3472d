/*
 * Gives typed access to the share icon of one share-article block layout, with the root also
 * exposed as layoutTeaser. inflate builds the tree and passes it to bind, which can also wrap a
 * tree inflated elsewhere. bind looks up only ivShare, throws with its resource name if that view
 * is absent, and otherwise casts the root to ConstraintLayout twice, once for the root field and
 * once for layoutTeaser.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockSharearticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * This holds the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutTeaser;

  private LayoutViewBlockSharearticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShare, @NonNull ConstraintLayout layoutTeaser) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.layoutTeaser = layoutTeaser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockSharearticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockSharearticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; manual attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_block_sharearticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockSharearticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this cannot take the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      return new LayoutViewBlockSharearticleBinding((ConstraintLayout) rootView, ivShare,
          layoutTeaser);
    }
    // Only ivShare is looked up, so id here is always R.id.ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
