/*
 * Gives typed access to the image viewer's views: close and share icons, a PhotoView, a progress
 * bar and a caption, under a ConstraintLayout root. The inflate methods end in bind, which looks
 * up the five child views in order. bind either returns a binding or throws a NullPointerException
 * naming the first missing id.
 */
package de.dradatec.miasanmia.article.databinding;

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

import com.github.chrisbanes.photoview.PhotoView;

import de.dradatec.miasanmia.article.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  /**
   * The view with this id must be a PhotoView. Another class fails the cast at the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final PhotoView ivViewer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCaption;

  private ActivityImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivShare, @NonNull PhotoView ivViewer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivViewer = ivViewer;
    this.progressBar = progressBar;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The given parent supplies LayoutParams only; attaching happens below, so root is the
    // inflated layout. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so when a lookup returns null the break leaves that
    // view's id for the message. For example, a missing progressBar stops the scan before
    // tvCaption is checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivViewer;
      PhotoView ivViewer = ViewBindings.findChildViewById(rootView, id);
      if (ivViewer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // Runs only after all five views were found. The root is cast here, so a root that is not a
      // ConstraintLayout throws a ClassCastException.
      return new ActivityImageViewerBinding((ConstraintLayout) rootView, ivClose, ivShare,
          ivViewer, progressBar, tvCaption);
    }
    // Only a break lands here. The numeric id is turned into its resource name for the message,
    // and an unknown id makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
