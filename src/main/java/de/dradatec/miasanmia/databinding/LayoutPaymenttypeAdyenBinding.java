/*
 * Inflates or wraps a payment type layout and keeps typed references to its ConstraintLayout root
 * and eight children, among them an AdyenComponentView, a CardView, a card type ImageView and a
 * nested ConstraintLayout. bind looks up each child id under the root and then either fills all
 * fields through the private constructor or throws naming the first missing id; both inflate
 * overloads return through bind.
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

import com.adyen.checkout.ui.core.AdyenComponentView;

import de.dradatec.miasanmia.R;

public final class LayoutPaymenttypeAdyenBinding implements ViewBinding {
  /**
   * Held as the ConstraintLayout it was cast to in bind; paymentTypeContainer is looked up
   * separately by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blob;

  @NonNull
  public final ImageView blobChecked;

  /**
   * Typed as the component view class from the checkout UI library; bind only finds and stores it,
   * and nothing here sets up a component inside it.
   */
  @NonNull
  public final AdyenComponentView componentViewAdyen;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final FrameLayout layoutBlobContainer;

  @NonNull
  public final ConstraintLayout paymentTypeContainer;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  private LayoutPaymenttypeAdyenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blob,
      @NonNull ImageView blobChecked, @NonNull AdyenComponentView componentViewAdyen,
      @NonNull CardView cvPayment, @NonNull ImageView ivCardType,
      @NonNull FrameLayout layoutBlobContainer, @NonNull ConstraintLayout paymentTypeContainer,
      @NonNull TextView tvPaymentTypeTitle) {
    this.rootView = rootView;
    this.blob = blob;
    this.blobChecked = blobChecked;
    this.componentViewAdyen = componentViewAdyen;
    this.cvPayment = cvPayment;
    this.ivCardType = ivCardType;
    this.layoutBlobContainer = layoutBlobContainer;
    this.paymentTypeContainer = paymentTypeContainer;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymenttypeAdyenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not applied, so a later
    // addView uses the container's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymenttypeAdyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for addView, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_paymenttype_adyen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymenttypeAdyenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight ids are checked from blob to tvPaymentTypeTitle; a layout without ivCardType passes
    // four checks, breaks on the fifth and reports ivCardType.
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

      id = R.id.componentViewAdyen;
      AdyenComponentView componentViewAdyen = ViewBindings.findChildViewById(rootView, id);
      if (componentViewAdyen == null) {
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

      id = R.id.tvPaymentTypeTitle;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      return new LayoutPaymenttypeAdyenBinding((ConstraintLayout) rootView, blob, blobChecked,
          componentViewAdyen, cvPayment, ivCardType, layoutBlobContainer, paymentTypeContainer,
          tvPaymentTypeTitle);
    }
    // getResourceName turns the int into the package:type/entry form, so in that example the
    // message ends in id/ivCardType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
