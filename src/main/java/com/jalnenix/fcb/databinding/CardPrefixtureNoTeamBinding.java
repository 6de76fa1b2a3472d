/*
 * Binds the card_prefixture_no_team layout: a FrameLayout root with five required children, which
 * are two TypefacedTextViews, a plain ImageView, a LinearLayout and an FcbImageView. inflate
 * builds the tree and passes its root to bind, or bind can be called on an existing tree. bind
 * checks the five ids in the same order as the fields and throws on the first one that is missing,
 * so a built instance has no null field. Three ids also appear in card_prefixture, but each
 * binding looks them up against its own root and expects its own view types.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class CardPrefixtureNoTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView cardPreFixtureCompetitionCommaRound;

  /**
   * Typed as a plain ImageView here, although the card_prefixture binding reads the same id as an
   * FcbImageView. A view of either class passes this lookup.
   */
  @NonNull
  public final ImageView cardPreFixtureCompetitionLogo;

  @NonNull
  public final TypefacedTextView cardPreFixtureDate;

  @NonNull
  public final LinearLayout cardPreFixtureNoTeamContainer;

  @NonNull
  public final FcbImageView cardPreFixtureNotificationImage;

  /**
   * Reached only from bind once all five lookups have succeeded; the references are stored
   * unchanged.
   */
  private CardPrefixtureNoTeamBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView cardPreFixtureCompetitionCommaRound,
      @NonNull ImageView cardPreFixtureCompetitionLogo, @NonNull TypefacedTextView cardPreFixtureDate,
      @NonNull LinearLayout cardPreFixtureNoTeamContainer,
      @NonNull FcbImageView cardPreFixtureNotificationImage) {
    this.rootView = rootView;
    this.cardPreFixtureCompetitionCommaRound = cardPreFixtureCompetitionCommaRound;
    this.cardPreFixtureCompetitionLogo = cardPreFixtureCompetitionLogo;
    this.cardPreFixtureDate = cardPreFixtureDate;
    this.cardPreFixtureNoTeamContainer = cardPreFixtureNoTeamContainer;
    this.cardPreFixtureNotificationImage = cardPreFixtureNotificationImage;
  }

  /**
   * Returns the FrameLayout root that bind received, not the inner container LinearLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes produce no layout params until a caller adds
   * the root to a container.
   */
  @NonNull
  public static CardPrefixtureNoTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPrefixtureNoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false keeps root as the layout root that bind expects. An attached
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.card_prefixture_no_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPrefixtureNoTeamBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.card_pre_fixture_competition_comma_round;
      // The view found must be a TypefacedTextView. A plain TextView with this id would throw
      // ClassCastException at this assignment instead of being reported as missing.
      TypefacedTextView cardPreFixtureCompetitionCommaRound = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCompetitionCommaRound == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_competition_logo;
      ImageView cardPreFixtureCompetitionLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureCompetitionLogo == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_date;
      TypefacedTextView cardPreFixtureDate = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureDate == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_no_team_container;
      LinearLayout cardPreFixtureNoTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureNoTeamContainer == null) {
        break missingId;
      }

      id = R.id.card_pre_fixture_notification_image;
      FcbImageView cardPreFixtureNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPreFixtureNotificationImage == null) {
        break missingId;
      }

      // Reached only when all five views were found. The FrameLayout cast fails with
      // ClassCastException if rootView has another class.
      return new CardPrefixtureNoTeamBinding((FrameLayout) rootView,
          cardPreFixtureCompetitionCommaRound, cardPreFixtureCompetitionLogo, cardPreFixtureDate,
          cardPreFixtureNoTeamContainer, cardPreFixtureNotificationImage);
    }
    // id still holds the lookup that broke out, so the message names that one view, for example
    // the date text when it is absent even though the later container and image exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
