/*
 * Gives typed access to item_ar_lens: a ConstraintLayout with a button TextView, an image, a
 * ProgressBar and a title. FragmentArdashboardBinding calls this class's bind on its layout_arlens
 * include, and inflate calls it on a freshly built tree. Either way, bind checks the four children
 * in order and stops at the first missing one.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class ItemArLensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLens;

  @NonNull
  public final ImageView ivLensImg;

  /**
   * It is a plain ProgressBar; nothing here sets its state, so the caller controls it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLensTitle;

  private ItemArLensBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLens,
      @NonNull ImageView ivLensImg, @NonNull ProgressBar progressBar, @NonNull TextView tvLensTitle) {
    this.rootView = rootView;
    this.btnLens = btnLens;
    this.ivLensImg = ivLensImg;
    this.progressBar = progressBar;
    this.tvLensTitle = tvLensTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArLensBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means bind receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_ar_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArLensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    // Order is btnLens, ivLensImg, progressBar, tvLensTitle. When called from the dashboard
    // binding, a miss here throws before layout_artrophy is searched.
    missingId: {
      id = R.id.btnLens;
      TextView btnLens = ViewBindings.findChildViewById(rootView, id);
      if (btnLens == null) {
        break missingId;
      }

      id = R.id.ivLensImg;
      ImageView ivLensImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLensImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLensTitle;
      TextView tvLensTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLensTitle == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails here with ClassCastException, including an include whose
      // root is another type.
      return new ItemArLensBinding((ConstraintLayout) rootView, btnLens, ivLensImg, progressBar,
          tvLensTitle);
    }
    // The id's resource name is put into the message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
