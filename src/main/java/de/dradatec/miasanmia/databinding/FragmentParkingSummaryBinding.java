/*
 * Gives typed access to the views of the parking-summary layout, whose root is a ConstraintLayout.
 * Besides the btnNext button, two image views, a consent switch and two text views, it wraps two
 * included sections in their own bindings. layout_blobs is bound as
 * LayoutParkBlobsMiasanmiaBinding, the same type the payment screen uses, and layoutParkTicket as
 * LayoutParkticketBinding. Both inflate overloads feed bind, which resolves the eight children in
 * order and either constructs the binding or throws, naming the first id not found.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNext;

  @NonNull
  public final ImageView ivConsentShadow;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Same included type, found under the same id layout_blobs, as in FragmentParkingPayBinding.
   */
  @NonNull
  public final LayoutParkBlobsMiasanmiaBinding layoutBlobs;

  /**
   * Typed LayoutParkticketBinding, which is a different class from the LayoutTicketBinding held by
   * FragmentParkingFinishBinding.
   */
  @NonNull
  public final LayoutParkticketBinding layoutParkTicket;

  @NonNull
  public final SwitchCompat switchConsent1;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final LocalizedMiasanmiaTextView tvHint;

  private FragmentParkingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnNext, @NonNull ImageView ivConsentShadow,
      @NonNull ImageView ivExpand, @NonNull LayoutParkBlobsMiasanmiaBinding layoutBlobs,
      @NonNull LayoutParkticketBinding layoutParkTicket, @NonNull SwitchCompat switchConsent1,
      @NonNull TextView tvConsent, @NonNull LocalizedMiasanmiaTextView tvHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivConsentShadow = ivConsentShadow;
    this.ivExpand = ivExpand;
    this.layoutBlobs = layoutBlobs;
    this.layoutParkTicket = layoutParkTicket;
    this.switchConsent1 = switchConsent1;
    this.tvConsent = tvConsent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root that bind casts; a given parent
    // supplies layout parameters and, if requested, gets the root through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_parking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id left at the view that failed. For example, if
    // layoutParkTicket is absent, the already built blobs binding is discarded and the exception
    // names layoutParkTicket.
    missingId: {
      id = R.id.btnNext;
      LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivConsentShadow;
      ImageView ivConsentShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentShadow == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The blobs binding is created before layoutParkTicket is looked up, so any exception from
      // it surfaces first.
      LayoutParkBlobsMiasanmiaBinding binding_layoutBlobs = LayoutParkBlobsMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutParkTicket;
      View layoutParkTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkTicket == null) {
        break missingId;
      }
      // The ticket section's binding is created only once its container view exists, and before
      // switchConsent1 is checked.
      LayoutParkticketBinding binding_layoutParkTicket = LayoutParkticketBinding.bind(layoutParkTicket);

      id = R.id.switchConsent1;
      SwitchCompat switchConsent1 = ViewBindings.findChildViewById(rootView, id);
      if (switchConsent1 == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      LocalizedMiasanmiaTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. The argument order must follow
      // the constructor, where ivConsentShadow and ivExpand share a type and could be swapped
      // without a compile error.
      return new FragmentParkingSummaryBinding((ConstraintLayout) rootView, btnNext,
          ivConsentShadow, ivExpand, binding_layoutBlobs, binding_layoutParkTicket, switchConsent1,
          tvConsent, tvHint);
    }
    // The failed id is turned into its full resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
