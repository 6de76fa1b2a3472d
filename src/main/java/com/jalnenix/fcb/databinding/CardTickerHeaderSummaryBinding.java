/*
 * Wraps one inflated card_ticker_header_summary layout, whose root is a ConstraintLayout, and
 * exposes its named descendants as final fields for direct use by callers. The inflate methods
 * create the view tree and delegate to bind. bind resolves every required id in sequence and
 * either builds the binding or throws a NullPointerException that names the first missing id.
 * Nothing is cached or shared between instances; each binding only holds references into one view
 * tree.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardTickerHeaderSummaryBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; unlike the other fields it is not found by id
   * but is the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FcbImageView awayLogo;

  @NonNull
  public final FcbImageView backgroundIv;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView halftimeScore;

  @NonNull
  public final FcbImageView homeLogo;

  @NonNull
  public final LinearLayout matchCardContainer;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a type mismatch.
   */
  @NonNull
  public final View matchCardContentShadow;

  @NonNull
  public final ProgressBar matchCardLoading;

  @NonNull
  public final ConstraintLayout matchInfoContainer;

  @NonNull
  public final TextView matchScore;

  @NonNull
  public final TextView minute;

  @NonNull
  public final RelativeLayout scoreCdContainer;

  /**
   * Only the FragmentContainerView itself is bound; whatever fragment it hosts is not reachable
   * through this binding.
   */
  @NonNull
  public final FragmentContainerView webradioFragment;

  private CardTickerHeaderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FcbImageView awayLogo, @NonNull FcbImageView backgroundIv,
      @NonNull TextView dateTime, @NonNull TextView halftimeScore,
      @NonNull FcbImageView homeLogo, @NonNull LinearLayout matchCardContainer,
      @NonNull View matchCardContentShadow, @NonNull ProgressBar matchCardLoading,
      @NonNull ConstraintLayout matchInfoContainer, @NonNull TextView matchScore,
      @NonNull TextView minute, @NonNull RelativeLayout scoreCdContainer,
      @NonNull FragmentContainerView webradioFragment) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.backgroundIv = backgroundIv;
    this.dateTime = dateTime;
    this.halftimeScore = halftimeScore;
    this.homeLogo = homeLogo;
    this.matchCardContainer = matchCardContainer;
    this.matchCardContentShadow = matchCardContentShadow;
    this.matchCardLoading = matchCardLoading;
    this.matchInfoContainer = matchInfoContainer;
    this.matchScore = matchScore;
    this.minute = minute;
    this.scoreCdContainer = scoreCdContainer;
    this.webradioFragment = webradioFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are not applied and nothing is attached; the
   * caller adds getRoot to a container.
   */
  @NonNull
  public static CardTickerHeaderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static CardTickerHeaderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of parent; parent is still
    // used to build the root's LayoutParams, and attaching happens separately just below.
    View root = inflater.inflate(R.layout.card_ticker_header_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a card_ticker_header_summary tree, and it must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static CardTickerHeaderSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block to the throw after it; since lookups stop at the
    // first null, a layout missing both minute and webradioFragment reports only minute.
    missingId: {
      id = R.id.awayLogo;
      FcbImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.backgroundIv;
      FcbImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.halftimeScore;
      TextView halftimeScore = ViewBindings.findChildViewById(rootView, id);
      if (halftimeScore == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      FcbImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.match_card_container;
      LinearLayout matchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCardContainer == null) {
        break missingId;
      }

      id = R.id.match_card_content_shadow;
      View matchCardContentShadow = ViewBindings.findChildViewById(rootView, id);
      if (matchCardContentShadow == null) {
        break missingId;
      }

      id = R.id.match_card_loading;
      ProgressBar matchCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (matchCardLoading == null) {
        break missingId;
      }

      id = R.id.matchInfoContainer;
      ConstraintLayout matchInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoContainer == null) {
        break missingId;
      }

      id = R.id.matchScore;
      TextView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.scoreCdContainer;
      RelativeLayout scoreCdContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreCdContainer == null) {
        break missingId;
      }

      id = R.id.webradioFragment;
      FragmentContainerView webradioFragment = ViewBindings.findChildViewById(rootView, id);
      if (webradioFragment == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root is passed in as the
      // layout root rather than looked up.
      return new CardTickerHeaderSummaryBinding((ConstraintLayout) rootView, awayLogo, backgroundIv,
          dateTime, halftimeScore, homeLogo, matchCardContainer, matchCardContentShadow,
          matchCardLoading, matchInfoContainer, matchScore, minute, scoreCdContainer,
          webradioFragment);
    }
    // Converts the id recorded before the failed lookup into its resource name, so the exception
    // text identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
