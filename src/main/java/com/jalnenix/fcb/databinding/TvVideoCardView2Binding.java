/*
 * Gives typed access to the views of the tv_video_card_view2 layout: a CardView root holding three
 * LocalizedTextViews and an FcbImageView. The inflate overloads inflate the layout and end in
 * bind, which also takes a root inflated elsewhere. bind looks the children up in a fixed order:
 * buttonText, cardImage, cardText, then date. It returns a binding only when all four are present,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class TvVideoCardView2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LocalizedTextView buttonText;

  @NonNull
  public final FcbImageView cardImage;

  @NonNull
  public final LocalizedTextView cardText;

  @NonNull
  public final LocalizedTextView date;

  private TvVideoCardView2Binding(@NonNull CardView rootView,
      @NonNull LocalizedTextView buttonText, @NonNull FcbImageView cardImage,
      @NonNull LocalizedTextView cardText, @NonNull LocalizedTextView date) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.cardImage = cardImage;
    this.cardText = cardText;
    this.date = date;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvVideoCardView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvVideoCardView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching happens below.
    View root = inflater.inflate(R.layout.tv_video_card_view2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvVideoCardView2Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonText;
      LocalizedTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      // The first missing child ends the search: with buttonText absent, only buttonText is named
      // even if the others are absent too.
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.cardImage;
      FcbImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        // With buttonText found but cardImage absent, id is R.id.cardImage and the message names
        // that view.
        break missingId;
      }

      id = R.id.cardText;
      LocalizedTextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.date;
      LocalizedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        // Reaching here with date missing means the other three were found, so only date is named.
        break missingId;
      }

      // The cast to CardView runs only after all four lookups pass, so a root of another type with
      // every child present fails here with ClassCastException.
      return new TvVideoCardView2Binding((CardView) rootView, buttonText, cardImage, cardText, date);
    }
    // getResourceName returns package:type/entry, for instance ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
