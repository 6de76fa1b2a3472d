/*
 * Gives typed access to the views of the tv_video_card_view layout: a RelativeLayout root holding
 * an FcbImageView and three LocalizedTextViews. The child ids match TvVideoCardView2Binding, but
 * the root type differs. The inflate overloads inflate the layout and end in bind, which also
 * accepts a root inflated elsewhere. bind checks buttonText, cardImage, cardText and date in that
 * order. It returns a binding when all four are found, and otherwise throws a NullPointerException
 * naming the first id missing.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class TvVideoCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocalizedTextView buttonText;

  @NonNull
  public final FcbImageView cardImage;

  @NonNull
  public final LocalizedTextView cardText;

  @NonNull
  public final LocalizedTextView date;

  private TvVideoCardViewBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvVideoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is left detached, without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvVideoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; adding to it is done below.
    View root = inflater.inflate(R.layout.tv_video_card_view, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvVideoCardViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonText;
      LocalizedTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      // A missing buttonText stops the lookups at once, so no later id is reported.
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.cardImage;
      FcbImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        // With buttonText present and cardImage absent, id is R.id.cardImage and the message names
        // it.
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
        // Arriving here with date absent means the first three were found, so the message names
        // date.
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a wrong root type
      // shows up here as ClassCastException.
      return new TvVideoCardViewBinding((RelativeLayout) rootView, buttonText, cardImage, cardText,
          date);
    }
    // getResourceName gives package:type/entry, such as a name ending in id/cardText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
