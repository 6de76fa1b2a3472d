/*
 * Binds the card_article_and_video_single layout, which has the same views as the hero card plus a
 * video container, to typed fields. inflate builds the view tree, adds it to the parent only if
 * asked, and always ends by calling bind. bind resolves fifteen child views by id, one after
 * another, and stops at the first that is absent, throwing with its resource name. An instance
 * exists only after every lookup succeeds, so all fields are non-null for its whole life.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardArticleAndVideoSingleBinding implements ViewBinding {
  /**
   * The top-level view, kept private and returned through getRoot; bind casts its argument to
   * CardView, so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The public view fields are final and are filled only from bind's lookups; since the
   * constructor runs only after all fifteen are found, code that reads them can skip null checks.
   */
  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final FcbImageView cardArticleAndVideoSingleImage;

  @NonNull
  public final ImageView cardArticleAndVideoSinglePlayIcon;

  @NonNull
  public final TextView cardArticleAndVideoSingleSubtitle;

  @NonNull
  public final TextView cardArticleAndVideoSingleTitle;

  @NonNull
  public final ImageView cardArticleAndVideoSingleTvLiveIcon;

  @NonNull
  public final ImageView cardArticleAndVideoSingleTvPlusIcon;

  @NonNull
  public final FcbImageView colorBlock;

  @NonNull
  public final FcbImageView emblemAwayTeam;

  @NonNull
  public final ConstraintLayout emblemHolder;

  @NonNull
  public final FcbImageView emblemHomeTeam;

  @NonNull
  public final Guideline gl50;

  @NonNull
  public final MaterialCardView logoCardAway;

  @NonNull
  public final MaterialCardView logoCardHome;

  /**
   * The last view bind looks for, so its absence is reported only when all fourteen views before
   * it are present.
   */
  @NonNull
  public final FrameLayout videoFragmentContainer;

  /**
   * Private, reached only from bind once every view is resolved; it stores the references and does
   * nothing else with them.
   */
  private CardArticleAndVideoSingleBinding(@NonNull CardView rootView,
      @NonNull LinearLayout badgeContainer, @NonNull FcbImageView cardArticleAndVideoSingleImage,
      @NonNull ImageView cardArticleAndVideoSinglePlayIcon,
      @NonNull TextView cardArticleAndVideoSingleSubtitle,
      @NonNull TextView cardArticleAndVideoSingleTitle,
      @NonNull ImageView cardArticleAndVideoSingleTvLiveIcon,
      @NonNull ImageView cardArticleAndVideoSingleTvPlusIcon, @NonNull FcbImageView colorBlock,
      @NonNull FcbImageView emblemAwayTeam, @NonNull ConstraintLayout emblemHolder,
      @NonNull FcbImageView emblemHomeTeam, @NonNull Guideline gl50,
      @NonNull MaterialCardView logoCardAway, @NonNull MaterialCardView logoCardHome,
      @NonNull FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.cardArticleAndVideoSingleImage = cardArticleAndVideoSingleImage;
    this.cardArticleAndVideoSinglePlayIcon = cardArticleAndVideoSinglePlayIcon;
    this.cardArticleAndVideoSingleSubtitle = cardArticleAndVideoSingleSubtitle;
    this.cardArticleAndVideoSingleTitle = cardArticleAndVideoSingleTitle;
    this.cardArticleAndVideoSingleTvLiveIcon = cardArticleAndVideoSingleTvLiveIcon;
    this.cardArticleAndVideoSingleTvPlusIcon = cardArticleAndVideoSingleTvPlusIcon;
    this.colorBlock = colorBlock;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHolder = emblemHolder;
    this.emblemHomeTeam = emblemHomeTeam;
    this.gl50 = gl50;
    this.logoCardAway = logoCardAway;
    this.logoCardHome = logoCardHome;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  /**
   * Gives back the same CardView that bind received; whether it has a parent depends on how
   * inflate was called, or on the caller when bind is used directly.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutParams from the root's layout_ attributes are not applied,
   * and attaching the view is left to the caller.
   */
  @NonNull
  public static CardArticleAndVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardArticleAndVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root LayoutParams that fit that
    // parent without attaching it; addView then attaches it, so root stays the inflated view
    // either way. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_article_and_video_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. Lookups go in source order and stop at the first
   * null; for example, when the first fourteen views exist but videoFragmentContainer does not, id
   * ends as R.id.videoFragmentContainer, and the thrown message names it. Reordering these steps
   * changes which missing view gets reported when more than one is absent.
   */
  @NonNull
  public static CardArticleAndVideoSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed check breaks out of this labeled block, skips the return, and falls through to the
    // exception below.
    missingId: {
      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_image;
      FcbImageView cardArticleAndVideoSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleImage == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_play_icon;
      ImageView cardArticleAndVideoSinglePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSinglePlayIcon == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_subtitle;
      TextView cardArticleAndVideoSingleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleSubtitle == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_title;
      TextView cardArticleAndVideoSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleTitle == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_tv_live_icon;
      ImageView cardArticleAndVideoSingleTvLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleTvLiveIcon == null) {
        break missingId;
      }

      id = R.id.card_article_and_video_single_tv_plus_icon;
      ImageView cardArticleAndVideoSingleTvPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleAndVideoSingleTvPlusIcon == null) {
        break missingId;
      }

      id = R.id.colorBlock;
      FcbImageView colorBlock = ViewBindings.findChildViewById(rootView, id);
      if (colorBlock == null) {
        break missingId;
      }

      id = R.id.emblemAwayTeam;
      FcbImageView emblemAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemAwayTeam == null) {
        break missingId;
      }

      id = R.id.emblemHolder;
      ConstraintLayout emblemHolder = ViewBindings.findChildViewById(rootView, id);
      if (emblemHolder == null) {
        break missingId;
      }

      id = R.id.emblemHomeTeam;
      FcbImageView emblemHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemHomeTeam == null) {
        break missingId;
      }

      id = R.id.gl50;
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      id = R.id.logoCardAway;
      MaterialCardView logoCardAway = ViewBindings.findChildViewById(rootView, id);
      if (logoCardAway == null) {
        break missingId;
      }

      id = R.id.logoCardHome;
      MaterialCardView logoCardHome = ViewBindings.findChildViewById(rootView, id);
      if (logoCardHome == null) {
        break missingId;
      }

      id = R.id.videoFragmentContainer;
      FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // The cast to CardView happens only here, after every child lookup, so a wrong root type
      // shows up as ClassCastException rather than as a missing view.
      return new CardArticleAndVideoSingleBinding((CardView) rootView, badgeContainer,
          cardArticleAndVideoSingleImage, cardArticleAndVideoSinglePlayIcon,
          cardArticleAndVideoSingleSubtitle, cardArticleAndVideoSingleTitle,
          cardArticleAndVideoSingleTvLiveIcon, cardArticleAndVideoSingleTvPlusIcon, colorBlock,
          emblemAwayTeam, emblemHolder, emblemHomeTeam, gl50, logoCardAway, logoCardHome,
          videoFragmentContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message;
    // NullPointerException is the exception type this class uses for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
