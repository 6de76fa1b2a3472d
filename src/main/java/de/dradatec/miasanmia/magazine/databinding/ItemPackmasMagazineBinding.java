/*
 * Wraps the item_packmas_magazine layout, whose ConstraintLayout root holds eleven required child
 * views of several widget types. inflate always ends in bind. bind resolves every child by id in a
 * fixed order and constructs the binding only once all eleven are found; otherwise it throws with
 * the resource name of the first one missing. The fields are final and set once in the private
 * constructor, so a binding always refers to the view instances it was created with.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import de.dradatec.miasanmia.magazine.R;

public final class ItemPackmasMagazineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancelDelete;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonOkDelete;

  @NonNull
  public final ImageButton buttonTrash;

  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final RelativeLayout containerDownload;

  @NonNull
  public final RelativeLayout containerDownloadProgress;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout layoutConfirmation;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemPackmasMagazineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancelDelete, @NonNull Button buttonDownload,
      @NonNull Button buttonOkDelete, @NonNull ImageButton buttonTrash,
      @NonNull CircleProgressView circleView, @NonNull RelativeLayout containerDownload,
      @NonNull RelativeLayout containerDownloadProgress, @NonNull ImageView ivCover,
      @NonNull RelativeLayout layoutConfirmation, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.buttonCancelDelete = buttonCancelDelete;
    this.buttonDownload = buttonDownload;
    this.buttonOkDelete = buttonOkDelete;
    this.buttonTrash = buttonTrash;
    this.circleView = circleView;
    this.containerDownload = containerDownload;
    this.containerDownloadProgress = containerDownloadProgress;
    this.ivCover = ivCover;
    this.layoutConfirmation = layoutConfirmation;
    this.pbLoading = pbLoading;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackmasMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackmasMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root pick up layout params suited
    // to that parent without being added to it. The add happens below only when asked for, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_packmas_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackmasMagazineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before testing, so a break leaves id on the view that failed. For
    // example, if only circleView is absent, the first four checks pass and the message names
    // circleView.
    missingId: {
      id = R.id.buttonCancelDelete;
      Button buttonCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDelete == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonOkDelete;
      Button buttonOkDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkDelete == null) {
        break missingId;
      }

      id = R.id.buttonTrash;
      ImageButton buttonTrash = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrash == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleProgressView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.containerDownload;
      RelativeLayout containerDownload = ViewBindings.findChildViewById(rootView, id);
      if (containerDownload == null) {
        break missingId;
      }

      id = R.id.containerDownloadProgress;
      RelativeLayout containerDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadProgress == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel-cased; the lookup has to use the
      // id exactly as it appears in R.id.
      id = R.id.layout_confirmation;
      RelativeLayout layoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmation == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemPackmasMagazineBinding((ConstraintLayout) rootView, buttonCancelDelete,
          buttonDownload, buttonOkDelete, buttonTrash, circleView, containerDownload,
          containerDownloadProgress, ivCover, layoutConfirmation, pbLoading, tvDesc);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which is the
    // text that ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
