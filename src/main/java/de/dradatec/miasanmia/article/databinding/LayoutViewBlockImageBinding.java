/*
 * Binds layout_view_block_image, a ConstraintLayout root with one ImageView and two TextViews
 * beneath it. Each inflate overload inflates the layout and calls bind. Bind looks the three
 * children up in field order and either builds the holder or throws for the first one absent.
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

public final class LayoutViewBlockImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCloudinaryCopyright;

  @NonNull
  public final TextView tvDescription;

  /**
   * Parameters must stay in the order bind passes them. The two TextView parameters share a type,
   * so swapping them would still compile but wire the fields to the wrong views.
   */
  private LayoutViewBlockImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvCloudinaryCopyright,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCloudinaryCopyright = tvCloudinaryCopyright;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_block_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first miss. If the ImageView is present but the next TextView is
    // not, id keeps that second id, the third lookup never runs, and only the second view is named
    // in the exception.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCloudinaryCopyright;
      TextView tvCloudinaryCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudinaryCopyright == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new LayoutViewBlockImageBinding((ConstraintLayout) rootView, ivImage,
          tvCloudinaryCopyright, tvDescription);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. It throws
    // Resources.NotFoundException if the id does not belong to a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
