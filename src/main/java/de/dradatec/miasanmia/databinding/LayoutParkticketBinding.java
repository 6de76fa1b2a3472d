/*
 * Inflates or wraps the park ticket layout and exposes typed references to its FrameLayout root
 * and ten child views: a CardView, two Guidelines, an ImageView, five TextViews and a plain View.
 * bind resolves those ids one by one under the root and returns a binding only when every one is
 * found; otherwise it throws with the name of the first missing id. Both inflate overloads go
 * through bind, so every public field is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutParkticketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvTicket;

  /**
   * Guidelines are Views, so they are found and held like any other child here, although in a
   * ConstraintLayout they only mark positions for constraints.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineParent;

  @NonNull
  public final ImageView ivContestLogo;

  @NonNull
  public final TextView tvLice;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketSubTitle;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Declared as a plain View, so bind accepts any view type under this id, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View vTicketLogoGradientBackground;

  private LayoutParkticketBinding(@NonNull FrameLayout rootView, @NonNull CardView cvTicket,
      @NonNull Guideline guideline, @NonNull Guideline guidelineParent,
      @NonNull ImageView ivContestLogo, @NonNull TextView tvLice, @NonNull TextView tvTicketDate,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketSubTitle,
      @NonNull TextView tvTicketTitle, @NonNull View vTicketLogoGradientBackground) {
    this.rootView = rootView;
    this.cvTicket = cvTicket;
    this.guideline = guideline;
    this.guidelineParent = guidelineParent;
    this.ivContestLogo = ivContestLogo;
    this.tvLice = tvLice;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketSubTitle = tvTicketSubTitle;
    this.tvTicketTitle = tvTicketTitle;
    this.vTicketLogoGradientBackground = vTicketLogoGradientBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkticketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that one bind call covers both cases; with
    // attachToParent true, a null parent would fail there.
    View root = inflater.inflate(R.layout.layout_parkticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkticketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in order from cvTicket to vTicketLogoGradientBackground; if only
    // tvTicketPrice is absent, the first six succeed, the seventh breaks out and the message names
    // tvTicketPrice.
    missingId: {
      id = R.id.cvTicket;
      CardView cvTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvTicket == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineParent;
      Guideline guidelineParent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineParent == null) {
        break missingId;
      }

      id = R.id.ivContestLogo;
      ImageView ivContestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContestLogo == null) {
        break missingId;
      }

      id = R.id.tvLice;
      TextView tvLice = ViewBindings.findChildViewById(rootView, id);
      if (tvLice == null) {
        break missingId;
      }

      id = R.id.tvTicketDate;
      TextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketSubTitle;
      TextView tvTicketSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketTitle;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.vTicketLogoGradientBackground;
      View vTicketLogoGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTicketLogoGradientBackground == null) {
        break missingId;
      }

      // The root's type is not checked before this point, so a root that is not a FrameLayout
      // throws ClassCastException only after all ten children were found.
      return new LayoutParkticketBinding((FrameLayout) rootView, cvTicket, guideline,
          guidelineParent, ivContestLogo, tvLice, tvTicketDate, tvTicketPrice, tvTicketSubTitle,
          tvTicketTitle, vTicketLogoGradientBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
