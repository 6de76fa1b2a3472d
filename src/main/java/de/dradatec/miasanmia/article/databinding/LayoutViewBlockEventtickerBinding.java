/*
 * Binds the layout_view_block_eventticker layout, a LinearLayout root with one LinearLayout child
 * for ticker content. bind checks that child by id and throws, naming it, if it is absent, so a
 * returned binding always exposes both the root and the content container.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockEventtickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEventtickerContent;

  private LayoutViewBlockEventtickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEventtickerContent) {
    this.rootView = rootView;
    this.layoutEventtickerContent = layoutEventtickerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockEventtickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockEventtickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_block_eventticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockEventtickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // With a single lookup, the missing-view error from this method can only name
      // layoutEventtickerContent.
      id = R.id.layoutEventtickerContent;
      LinearLayout layoutEventtickerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventtickerContent == null) {
        break missingId;
      }

      // Root and content are distinct views: the root is cast, and the content is found by id
      // beneath it.
      return new LayoutViewBlockEventtickerBinding((LinearLayout) rootView,
          layoutEventtickerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
