/*
 * Binds the views of the layout_paymenttype layout to typed final fields so callers can use them
 * without their own id lookups. An instance comes either from inflate, which inflates the layout
 * and passes its root on to bind, or from bind called directly on a view that is already inflated.
 * bind looks up thirteen child views by id. It either returns a binding with every field filled or
 * throws naming the first view it could not find. getRoot returns the root ConstraintLayout for
 * the caller to place on screen.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;

public final class LayoutPaymenttypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked for null, so all of them stay non-null for the life of the binding.
   */
  @NonNull
  public final ImageView blob;

  @NonNull
  public final ImageView blobChecked;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final ImageView ivCCInfo;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FrameLayout layoutBlobContainer;

  @NonNull
  public final ConstraintLayout paymentTypeContainer;

  @NonNull
  public final TextInputEditText tiCVC;

  @NonNull
  public final TextInputLayout tlCVC;

  @NonNull
  public final TextView tvCardDesc01;

  @NonNull
  public final TextView tvCardDesc02;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  /**
   * Private, so the only way in is bind, which passes it only fully resolved views in the same
   * order as the fields.
   */
  private LayoutPaymenttypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blob,
      @NonNull ImageView blobChecked, @NonNull CardView cvPayment, @NonNull ImageView ivCCInfo,
      @NonNull ImageView ivCardType, @NonNull ImageView ivEdit,
      @NonNull FrameLayout layoutBlobContainer, @NonNull ConstraintLayout paymentTypeContainer,
      @NonNull TextInputEditText tiCVC, @NonNull TextInputLayout tlCVC,
      @NonNull TextView tvCardDesc01, @NonNull TextView tvCardDesc02,
      @NonNull TextView tvPaymentTypeTitle) {
    this.rootView = rootView;
    this.blob = blob;
    this.blobChecked = blobChecked;
    this.cvPayment = cvPayment;
    this.ivCCInfo = ivCCInfo;
    this.ivCardType = ivCardType;
    this.ivEdit = ivEdit;
    this.layoutBlobContainer = layoutBlobContainer;
    this.paymentTypeContainer = paymentTypeContainer;
    this.tiCVC = tiCVC;
    this.tlCVC = tlCVC;
    this.tvCardDesc01 = tvCardDesc01;
    this.tvCardDesc02 = tvCardDesc02;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymenttypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymenttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachToRoot stays
    // false because with true the inflater would return the parent instead of this layout's root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.layout_paymenttype, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymenttypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and `id` is overwritten before each one. The first null
    // result breaks out of this labeled block with `id` still holding the id of the view that was
    // missing.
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

      id = R.id.ivCCInfo;
      ImageView ivCCInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCCInfo == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.tiCVC;
      TextInputEditText tiCVC = ViewBindings.findChildViewById(rootView, id);
      if (tiCVC == null) {
        break missingId;
      }

      id = R.id.tlCVC;
      TextInputLayout tlCVC = ViewBindings.findChildViewById(rootView, id);
      if (tlCVC == null) {
        break missingId;
      }

      id = R.id.tvCardDesc01;
      TextView tvCardDesc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc01 == null) {
        break missingId;
      }

      id = R.id.tvCardDesc02;
      TextView tvCardDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc02 == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTitle;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the given root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutPaymenttypeBinding((ConstraintLayout) rootView, blob, blobChecked,
          cvPayment, ivCCInfo, ivCardType, ivEdit, layoutBlobContainer, paymentTypeContainer,
          tiCVC, tlCVC, tvCardDesc01, tvCardDesc02, tvPaymentTypeTitle);
    }
    // Turns the failed id into its full resource name of the form package:type/entry. For example,
    // if blob is found but blobChecked is not, the message ends in id/blobChecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
