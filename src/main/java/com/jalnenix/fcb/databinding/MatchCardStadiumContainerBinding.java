/*
 * Holds typed references to the views of the match_card_stadium_container layout, whose root is a
 * LinearLayout holding a stadium text view, a divider and a LollipopFixWebView banner. Both
 * inflate overloads end in bind, and callers with an existing root can call bind directly. bind
 * looks up each child by ID and fills the final fields. A missing child stops construction with a
 * NullPointerException naming that view's resource, so every public field is non-null once an
 * instance exists.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.web.LollipopFixWebView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class MatchCardStadiumContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView cardMatchStadium;

  @NonNull
  public final LinearLayout cardMatchStadiumContainer;

  @NonNull
  public final View cardMatchStadiumDivider;

  @NonNull
  public final LollipopFixWebView cardMatchTipicoBanner;

  private MatchCardStadiumContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView cardMatchStadium,
      @NonNull LinearLayout cardMatchStadiumContainer, @NonNull View cardMatchStadiumDivider,
      @NonNull LollipopFixWebView cardMatchTipicoBanner) {
    this.rootView = rootView;
    this.cardMatchStadium = cardMatchStadium;
    this.cardMatchStadiumContainer = cardMatchStadiumContainer;
    this.cardMatchStadiumDivider = cardMatchStadiumDivider;
    this.cardMatchTipicoBanner = cardMatchTipicoBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCardStadiumContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardStadiumContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater build layout params from
    // parent without adding the view. The add happens next by hand, so the returned root is always
    // the layout root and never parent.
    View root = inflater.inflate(R.layout.match_card_stadium_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload passes
      // null together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardStadiumContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. On a break out of this labelled block, id
    // therefore holds the first missing view's ID, and the lookup order decides which ID is
    // reported when several are absent.
    missingId: {
      id = R.id.card_match_stadium;
      TypefacedTextView cardMatchStadium = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchStadium == null) {
        break missingId;
      }

      // The container field is the root itself, not a child. The cast throws ClassCastException if
      // the bound view is not a LinearLayout.
      LinearLayout cardMatchStadiumContainer = (LinearLayout) rootView;

      id = R.id.card_match_stadium_divider;
      View cardMatchStadiumDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchStadiumDivider == null) {
        break missingId;
      }

      id = R.id.card_match_tipico_banner;
      LollipopFixWebView cardMatchTipicoBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchTipicoBanner == null) {
        break missingId;
      }

      return new MatchCardStadiumContainerBinding((LinearLayout) rootView, cardMatchStadium,
          cardMatchStadiumContainer, cardMatchStadiumDivider, cardMatchTipicoBanner);
    }
    // Converts the numeric ID into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
