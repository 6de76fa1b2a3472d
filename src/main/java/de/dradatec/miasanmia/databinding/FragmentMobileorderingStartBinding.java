/*
 * Binds the fragment_mobileordering_start layout, rooted at a CoordinatorLayout, to typed fields
 * for its buttons, images, text views, containers, a constraint Guideline and a Lottie animation
 * view. Callers either inflate through one of the two inflate overloads or hand an existing view
 * tree to bind. Both routes end in bind, which runs one required lookup per field in a fixed
 * order. It builds the instance only when all nineteen children are found. A missing child aborts
 * the bind with an exception naming the first absent id, so no partly filled binding is ever
 * returned.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentMobileorderingStartBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so only getRoot hands it out; typed as the
   * CoordinatorLayout that bind casts to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnMOAnonymousOrder;

  @NonNull
  public final Button btnMOMyOrders;

  @NonNull
  public final Button btnMOStart;

  /**
   * A Guideline is a View in the hierarchy, so it is looked up by id like the others even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSponsorLogoBottom;

  @NonNull
  public final ImageView ivSponsorLogoTop;

  @NonNull
  public final LinearLayout layoutBranding;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final TextView tvMOError;

  @NonNull
  public final TextView tvMOHeader;

  /**
   * Declared as AppCompatTextView, so the view in the layout under this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvMOPrivacy1;

  @NonNull
  public final AppCompatTextView tvMOPrivacy2;

  /**
   * Typed with the custom LocalizedMiasanmiaTextView class, so the layout must use that class
   * under both sponsor title ids.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvMOSponsorTitleBottom;

  @NonNull
  public final LocalizedMiasanmiaTextView tvMOSponsorTitleTop;

  @NonNull
  public final TextView tvMOText1;

  /**
   * Required like every other field, so the layout must contain this Lottie view for bind to
   * succeed at all.
   */
  @NonNull
  public final LottieAnimationView vLottieWaitMobileOrderStart;

  /**
   * Only bind calls this, and only after each view was found, which is why every field can carry
   * NonNull.
   */
  private FragmentMobileorderingStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnMOAnonymousOrder, @NonNull Button btnMOMyOrders,
      @NonNull Button btnMOStart, @NonNull Guideline guidelineText, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull ImageView ivSponsorLogoBottom,
      @NonNull ImageView ivSponsorLogoTop, @NonNull LinearLayout layoutBranding,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutPrivacy,
      @NonNull TextView tvMOError, @NonNull TextView tvMOHeader,
      @NonNull AppCompatTextView tvMOPrivacy1, @NonNull AppCompatTextView tvMOPrivacy2,
      @NonNull LocalizedMiasanmiaTextView tvMOSponsorTitleBottom,
      @NonNull LocalizedMiasanmiaTextView tvMOSponsorTitleTop, @NonNull TextView tvMOText1,
      @NonNull LottieAnimationView vLottieWaitMobileOrderStart) {
    this.rootView = rootView;
    this.btnMOAnonymousOrder = btnMOAnonymousOrder;
    this.btnMOMyOrders = btnMOMyOrders;
    this.btnMOStart = btnMOStart;
    this.guidelineText = guidelineText;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivSponsorLogoBottom = ivSponsorLogoBottom;
    this.ivSponsorLogoTop = ivSponsorLogoTop;
    this.layoutBranding = layoutBranding;
    this.layoutHeader = layoutHeader;
    this.layoutPrivacy = layoutPrivacy;
    this.tvMOError = tvMOError;
    this.tvMOHeader = tvMOHeader;
    this.tvMOPrivacy1 = tvMOPrivacy1;
    this.tvMOPrivacy2 = tvMOPrivacy2;
    this.tvMOSponsorTitleBottom = tvMOSponsorTitleBottom;
    this.tvMOSponsorTitleTop = tvMOSponsorTitleTop;
    this.tvMOText1 = tvMOText1;
    this.vLottieWaitMobileOrderStart = vLottieWaitMobileOrderStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileorderingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached, for callers that
    // add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileorderingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view. A given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_mobileordering_start, parent, false);
    // Attaching happens only after inflation and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is this layout's CoordinatorLayout, such as one
   * created elsewhere; the inflate overloads also end here.
   */
  @NonNull
  public static FragmentMobileorderingStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If several views are missing,
      // only the earliest one in this sequence is reported.
      id = R.id.btnMOAnonymousOrder;
      Button btnMOAnonymousOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMOAnonymousOrder == null) {
        break missingId;
      }

      id = R.id.btnMOMyOrders;
      Button btnMOMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMOMyOrders == null) {
        break missingId;
      }

      id = R.id.btnMOStart;
      Button btnMOStart = ViewBindings.findChildViewById(rootView, id);
      if (btnMOStart == null) {
        break missingId;
      }

      id = R.id.guidelineText;
      // findChildViewById returns whatever view holds this id, cast to the declared type. A view
      // of another class under the id fails with ClassCastException instead of reaching the null
      // check.
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSponsorLogoBottom;
      ImageView ivSponsorLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorLogoBottom == null) {
        break missingId;
      }

      id = R.id.ivSponsorLogoTop;
      ImageView ivSponsorLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorLogoTop == null) {
        break missingId;
      }

      id = R.id.layoutBranding;
      LinearLayout layoutBranding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranding == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.tvMOError;
      TextView tvMOError = ViewBindings.findChildViewById(rootView, id);
      if (tvMOError == null) {
        break missingId;
      }

      id = R.id.tvMOHeader;
      TextView tvMOHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMOHeader == null) {
        break missingId;
      }

      id = R.id.tvMOPrivacy1;
      AppCompatTextView tvMOPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMOPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tvMOPrivacy2;
      AppCompatTextView tvMOPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMOPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tvMOSponsorTitleBottom;
      LocalizedMiasanmiaTextView tvMOSponsorTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMOSponsorTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvMOSponsorTitleTop;
      LocalizedMiasanmiaTextView tvMOSponsorTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMOSponsorTitleTop == null) {
        break missingId;
      }

      id = R.id.tvMOText1;
      TextView tvMOText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMOText1 == null) {
        break missingId;
      }

      id = R.id.vLottieWaitMobileOrderStart;
      LottieAnimationView vLottieWaitMobileOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitMobileOrderStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException even though every child was found.
      return new FragmentMobileorderingStartBinding((CoordinatorLayout) rootView,
          btnMOAnonymousOrder, btnMOMyOrders, btnMOStart, guidelineText, ivClose, ivHeader,
          ivSponsorLogoBottom, ivSponsorLogoTop, layoutBranding, layoutHeader, layoutPrivacy,
          tvMOError, tvMOHeader, tvMOPrivacy1, tvMOPrivacy2, tvMOSponsorTitleBottom,
          tvMOSponsorTitleTop, tvMOText1, vLottieWaitMobileOrderStart);
    }
    // Reached only via break, so id still holds the failed lookup. For example, with ivHeader
    // absent, id is R.id.ivHeader and the message ends with its full resource name, in the form
    // package:id/ivHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no binding object; the exception carries the resolved name rather than the
    // raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
