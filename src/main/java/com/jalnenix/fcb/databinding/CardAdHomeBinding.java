/*
 * Binds an ad card layout whose root is a CardView to four children: a call-to-action title, a
 * footer, an image and a title. Both inflate overloads end in bind. bind returns an instance only
 * when every child is found, and otherwise throws an exception naming the id that is missing.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class CardAdHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card under a second name; it is the same object as rootView.
   */
  @NonNull
  public final CardView adCardHome;

  @NonNull
  public final TextView adCtaTitle;

  @NonNull
  public final ConstraintLayout adFooter;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView adTitle;

  private CardAdHomeBinding(@NonNull CardView rootView, @NonNull CardView adCardHome,
      @NonNull TextView adCtaTitle, @NonNull ConstraintLayout adFooter,
      @NonNull ImageView adImageView, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adCardHome = adCardHome;
    this.adCtaTitle = adCtaTitle;
    this.adFooter = adFooter;
    this.adImageView = adImageView;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the card's root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_ad_home, parent, false);
    // Attaching is done here rather than by the inflater; this branch requires parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a CardView fails with
      // ClassCastException before a missing child could be reported.
      CardView adCardHome = (CardView) rootView;

      TextView adCtaTitle = ViewBindings.findChildViewById(rootView, id = R.id.adCtaTitle);
      if (adCtaTitle == null) {
        break missingId;
      }

      ConstraintLayout adFooter = ViewBindings.findChildViewById(rootView, id = R.id.adFooter);
      if (adFooter == null) {
        break missingId;
      }

      ImageView adImageView = ViewBindings.findChildViewById(rootView, id = R.id.adImageView);
      if (adImageView == null) {
        break missingId;
      }

      TextView adTitle = ViewBindings.findChildViewById(rootView, id = R.id.adTitle);
      if (adTitle == null) {
        break missingId;
      }

      return new CardAdHomeBinding((CardView) rootView, adCardHome, adCtaTitle, adFooter,
          adImageView, adTitle);
    }
    // Only reached by a break, with id set to the failing lookup; if adImageView were absent, the
    // message would name R.id.adImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
