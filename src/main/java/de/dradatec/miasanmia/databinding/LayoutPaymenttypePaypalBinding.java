/*
 * Binds the views of the layout_paymenttype_paypal layout, a smaller variant of the payment card
 * layout, to typed final fields. inflate creates the layout, optionally adds it to a parent, and
 * always passes the root on to bind. bind resolves eight child views by id in a fixed order. It
 * returns a binding only when every lookup succeeds and otherwise throws an exception that names
 * the first missing view.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutPaymenttypePaypalBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are assigned once from lookups that bind has already checked, so none
   * of them is null after construction.
   */
  @NonNull
  public final ImageView blob;

  @NonNull
  public final ImageView blobChecked;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final FrameLayout layoutBlobContainer;

  @NonNull
  public final ConstraintLayout paymentTypeContainer;

  @NonNull
  public final TextView tvCardDesc01;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  /**
   * Only bind calls this, after all eight views have been found.
   */
  private LayoutPaymenttypePaypalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blob,
      @NonNull ImageView blobChecked, @NonNull CardView cvPayment, @NonNull ImageView ivCardType,
      @NonNull FrameLayout layoutBlobContainer, @NonNull ConstraintLayout paymentTypeContainer,
      @NonNull TextView tvCardDesc01, @NonNull TextView tvPaymentTypeTitle) {
    this.rootView = rootView;
    this.blob = blob;
    this.blobChecked = blobChecked;
    this.cvPayment = cvPayment;
    this.ivCardType = ivCardType;
    this.layoutBlobContainer = layoutBlobContainer;
    this.paymentTypeContainer = paymentTypeContainer;
    this.tvCardDesc01 = tvCardDesc01;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymenttypePaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymenttypePaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, while a
    // non-null parent still supplies its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_paymenttype_paypal, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymenttypePaypalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, and `id` keeps the id that was last tried so
    // the code after the block can report it.
    missingId: {
      id = R.id.blob;
      ImageView blob = ViewBindings.findChildViewById(rootView, id);
      if (blob == null) {
        break missingId;
      }

      id = R.id.blobChecked;
      ImageView blobChecked = ViewBindings.findChildViewById(rootView, id);
      if (blobChecked == null) {
        break missingId;
      }

      id = R.id.cvPayment;
      CardView cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.layoutBlobContainer;
      FrameLayout layoutBlobContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobContainer == null) {
        break missingId;
      }

      id = R.id.paymentTypeContainer;
      ConstraintLayout paymentTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.tvCardDesc01;
      TextView tvCardDesc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc01 == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTitle;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      // All eight views were found; the cast means the view given to bind must be a
      // ConstraintLayout.
      return new LayoutPaymenttypePaypalBinding((ConstraintLayout) rootView, blob, blobChecked,
          cvPayment, ivCardType, layoutBlobContainer, paymentTypeContainer, tvCardDesc01,
          tvPaymentTypeTitle);
    }
    // Turns the failed id into a readable resource name for the message, so a layout missing only
    // paymentTypeContainer fails with a message ending in id/paymentTypeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
