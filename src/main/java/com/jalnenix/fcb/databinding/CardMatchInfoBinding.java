/*
 * Binds the card_match_info layout, a CardView that holds an ImageView, five TypefacedTextView
 * labels and a Space, to public final references. Both inflate paths end in bind. bind looks up
 * each child in declaration order and builds the holder only when all seven are present, so no
 * field of a returned instance is null. The root is cast to CardView only at the end, after every
 * lookup.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class CardMatchInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundCompetition;

  @NonNull
  public final TypefacedTextView cardMatchInfoCapacityTv;

  @NonNull
  public final TypefacedTextView cardMatchInfoCompetitionTv;

  @NonNull
  public final TypefacedTextView cardMatchInfoDateTv;

  @NonNull
  public final Space cardMatchInfoDetailsSpacing;

  @NonNull
  public final TypefacedTextView cardMatchInfoRefereeTv;

  @NonNull
  public final TypefacedTextView cardMatchInfoVenueTv;

  /**
   * Takes views that bind has already checked. bind must pass them in this parameter order: five
   * parameters share the TypefacedTextView type, so a swap would still compile and put views under
   * the wrong fields.
   */
  private CardMatchInfoBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundCompetition,
      @NonNull TypefacedTextView cardMatchInfoCapacityTv,
      @NonNull TypefacedTextView cardMatchInfoCompetitionTv,
      @NonNull TypefacedTextView cardMatchInfoDateTv,
      @NonNull Space cardMatchInfoDetailsSpacing,
      @NonNull TypefacedTextView cardMatchInfoRefereeTv,
      @NonNull TypefacedTextView cardMatchInfoVenueTv) {
    this.rootView = rootView;
    this.backgroundCompetition = backgroundCompetition;
    this.cardMatchInfoCapacityTv = cardMatchInfoCapacityTv;
    this.cardMatchInfoCompetitionTv = cardMatchInfoCompetitionTv;
    this.cardMatchInfoDateTv = cardMatchInfoDateTv;
    this.cardMatchInfoDetailsSpacing = cardMatchInfoDetailsSpacing;
    this.cardMatchInfoRefereeTv = cardMatchInfoRefereeTv;
    this.cardMatchInfoVenueTv = cardMatchInfoVenueTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand afterwards. A
    // true flag with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the child that was not found. For example, if only the referee
    // label is absent, the four lookups before it pass, and id equals
    // R.id.card_match_info_referee_tv when the block exits.
    missingId: {
      id = R.id.backgroundCompetition;
      ImageView backgroundCompetition = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCompetition == null) {
        break missingId;
      }

      id = R.id.card_match_info_capacity_tv;
      TypefacedTextView cardMatchInfoCapacityTv = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchInfoCapacityTv == null) {
        break missingId;
      }

      id = R.id.card_match_info_competition_tv;
      TypefacedTextView cardMatchInfoCompetitionTv = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchInfoCompetitionTv == null) {
        break missingId;
      }

      id = R.id.card_match_info_date_tv;
      TypefacedTextView cardMatchInfoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchInfoDateTv == null) {
        break missingId;
      }

      id = R.id.card_match_info_details_spacing;
      Space cardMatchInfoDetailsSpacing = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchInfoDetailsSpacing == null) {
        break missingId;
      }

      id = R.id.card_match_info_referee_tv;
      TypefacedTextView cardMatchInfoRefereeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchInfoRefereeTv == null) {
        break missingId;
      }

      id = R.id.card_match_info_venue_tv;
      TypefacedTextView cardMatchInfoVenueTv = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchInfoVenueTv == null) {
        break missingId;
      }

      return new CardMatchInfoBinding((CardView) rootView, backgroundCompetition,
          cardMatchInfoCapacityTv, cardMatchInfoCompetitionTv, cardMatchInfoDateTv,
          cardMatchInfoDetailsSpacing, cardMatchInfoRefereeTv, cardMatchInfoVenueTv);
    }
    // Reached only through a break, because a full pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
