/*
 * Gives typed access to the views of the parking-payment layout, whose root is a ConstraintLayout.
 * The layout holds three buttons, an e-mail input with its TextInputLayout, a SwitchCompat,
 * several text views, a Lottie animation view, a nested ScrollView and an included section bound
 * as LayoutParkBlobsMiasanmiaBinding. Both inflate overloads inflate the layout detached and hand
 * its root to bind. bind resolves all seventeen children in a fixed order. It either returns a
 * binding whose fields are all non-null or throws NullPointerException naming the first id it
 * could not find.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnCancelPayment;

  @NonNull
  public final LocalizedMiasanmiaButton btnPay;

  @NonNull
  public final LocalizedMiasanmiaButton btnPaypal;

  /**
   * Second binding built in bind from the child with id layout_blobs; the same included type and
   * id appear in FragmentParkingSummaryBinding.
   */
  @NonNull
  public final LayoutParkBlobsMiasanmiaBinding layoutBlobs;

  @NonNull
  public final LinearLayout layoutSummary;

  @NonNull
  public final LinearLayout paymentContainer;

  /**
   * A descendant ScrollView found by its own id, separate from the root; scrolling in this layout
   * is not done by the root view.
   */
  @NonNull
  public final ScrollView scrollPayment;

  @NonNull
  public final SwitchCompat switchLegal1;

  /**
   * Looked up by its own id, not reached through tlEmailAddress, so both views need ids in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText tiEmailAddress;

  @NonNull
  public final TextInputLayout tlEmailAddress;

  @NonNull
  public final AppCompatTextView tvAGBAccept;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMOPrivacy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LocalizedMiasanmiaTextView tvNameHint;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final LottieAnimationView vLottieWaitParkingPay;

  /**
   * Private so instances come only from bind, after every argument was found. The argument order
   * must match the call in bind: several neighbouring parameters share a type, such as the three
   * LocalizedMiasanmiaButton and four TextView ones, and a swap would still compile.
   */
  private FragmentParkingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnCancelPayment, @NonNull LocalizedMiasanmiaButton btnPay,
      @NonNull LocalizedMiasanmiaButton btnPaypal, @NonNull LayoutParkBlobsMiasanmiaBinding layoutBlobs,
      @NonNull LinearLayout layoutSummary, @NonNull LinearLayout paymentContainer,
      @NonNull ScrollView scrollPayment, @NonNull SwitchCompat switchLegal1,
      @NonNull TextInputEditText tiEmailAddress, @NonNull TextInputLayout tlEmailAddress,
      @NonNull AppCompatTextView tvAGBAccept, @NonNull TextView tvAmount,
      @NonNull TextView tvMOPrivacy, @NonNull TextView tvName,
      @NonNull LocalizedMiasanmiaTextView tvNameHint, @NonNull TextView tvReceiver,
      @NonNull LottieAnimationView vLottieWaitParkingPay) {
    this.rootView = rootView;
    this.btnCancelPayment = btnCancelPayment;
    this.btnPay = btnPay;
    this.btnPaypal = btnPaypal;
    this.layoutBlobs = layoutBlobs;
    this.layoutSummary = layoutSummary;
    this.paymentContainer = paymentContainer;
    this.scrollPayment = scrollPayment;
    this.switchLegal1 = switchLegal1;
    this.tiEmailAddress = tiEmailAddress;
    this.tlEmailAddress = tlEmailAddress;
    this.tvAGBAccept = tvAGBAccept;
    this.tvAmount = tvAmount;
    this.tvMOPrivacy = tvMOPrivacy;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvReceiver = tvReceiver;
    this.vLottieWaitParkingPay = vLottieWaitParkingPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's ConstraintLayout root,
    // which bind casts; a given parent supplies layout parameters, and attachment happens
    // separately through addView.
    View root = inflater.inflate(R.layout.fragment_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this labeled block to the throw, with id left at the view
    // that failed. For example, if switchLegal1 is absent, the seven earlier lookups succeed,
    // construction is skipped, and the exception names switchLegal1.
    missingId: {
      id = R.id.btnCancelPayment;
      LocalizedMiasanmiaButton btnCancelPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPayment == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LocalizedMiasanmiaButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      LocalizedMiasanmiaButton btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, before layoutSummary is looked up, so
      // any exception from it surfaces ahead of the remaining checks.
      LayoutParkBlobsMiasanmiaBinding binding_layoutBlobs = LayoutParkBlobsMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutSummary;
      LinearLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.scrollPayment;
      // findChildViewById returns a generic type, so if the view with this id is not a ScrollView
      // the assignment throws ClassCastException rather than taking the missing-view path.
      ScrollView scrollPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayment == null) {
        break missingId;
      }

      id = R.id.switchLegal1;
      SwitchCompat switchLegal1 = ViewBindings.findChildViewById(rootView, id);
      if (switchLegal1 == null) {
        break missingId;
      }

      id = R.id.tiEmailAddress;
      TextInputEditText tiEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiEmailAddress == null) {
        break missingId;
      }

      id = R.id.tlEmailAddress;
      TextInputLayout tlEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvAGBAccept;
      AppCompatTextView tvAGBAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAGBAccept == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMOPrivacy;
      TextView tvMOPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMOPrivacy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      LocalizedMiasanmiaTextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.vLottieWaitParkingPay;
      LottieAnimationView vLottieWaitParkingPay = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitParkingPay == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type fails
      // here even with every child present.
      return new FragmentParkingPayBinding((ConstraintLayout) rootView, btnCancelPayment, btnPay,
          btnPaypal, binding_layoutBlobs, layoutSummary, paymentContainer, scrollPayment,
          switchLegal1, tiEmailAddress, tlEmailAddress, tvAGBAccept, tvAmount, tvMOPrivacy, tvName,
          tvNameHint, tvReceiver, vLottieWaitParkingPay);
    }
    // getResourceName turns the last tried id into its resource name, e.g. one ending in
    // id/vLottieWaitParkingPay, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
