/*
 * Binds layout_view_block_liveticker, whose root is a LinearLayout rather than a ConstraintLayout,
 * and exposes four children: a LinearLayout container, two TextViews and a ProgressBar. Instances
 * come only from bind, reached directly or through either inflate overload. Bind fails with
 * NullPointerException if any of the four ids has no view under the root.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockLivetickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout below the root, not the root itself; the root is reachable only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout layoutLivetickerContent;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar vWait;

  private LayoutViewBlockLivetickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLivetickerContent, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull ProgressBar vWait) {
    this.rootView = rootView;
    this.layoutLivetickerContent = layoutLivetickerContent;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vWait = vWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockLivetickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockLivetickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_block_liveticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockLivetickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in this order. With all four views present the block reaches the return;
    // otherwise the first null one leaves its id in id for the message.
    missingId: {
      id = R.id.layoutLivetickerContent;
      LinearLayout layoutLivetickerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivetickerContent == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vWait;
      ProgressBar vWait = ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException even after all four children were found.
      return new LayoutViewBlockLivetickerBinding((LinearLayout) rootView, layoutLivetickerContent,
          tvText, tvTitle, vWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
