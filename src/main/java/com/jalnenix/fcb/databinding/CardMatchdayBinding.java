/*
 * Binds the card_matchday layout, whose root must be a ConstraintLayout, to fifteen typed view
 * fields. Either inflate overload builds the tree and passes it to bind. Bind looks up each ID in
 * turn, leaves at the first one it cannot find and reports it through a NullPointerException, and
 * otherwise casts the root and builds the holder. Every field is final and points into the tree
 * that getRoot returns.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardMatchdayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers of getRoot get the layout type directly; the one cast
   * happens in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FcbImageView awayLogo;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final FrameLayout centerContainer;

  /**
   * Held as plain View, so any view class carrying this ID satisfies bind, while the other fields
   * need a matching class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView goalsRV;

  @NonNull
  public final TextView halftimeScoreText;

  @NonNull
  public final FcbImageView homeLogo;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final TextView scheduledText;

  @NonNull
  public final ConstraintLayout scoreContainer;

  /**
   * Typed as ConstraintLayout, which has no setText, so callers cannot write text to this field
   * directly.
   */
  @NonNull
  public final ConstraintLayout scoreText;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final ImageView toggleButton;

  /**
   * Private, so a binding exists only after bind has found all fifteen views and cast the root.
   */
  private CardMatchdayBinding(@NonNull ConstraintLayout rootView, @NonNull FcbImageView awayLogo,
      @NonNull TextView awayScore, @NonNull TextView awayTeam,
      @NonNull FrameLayout centerContainer, @NonNull View divider, @NonNull RecyclerView goalsRV,
      @NonNull TextView halftimeScoreText, @NonNull FcbImageView homeLogo,
      @NonNull TextView homeScore, @NonNull TextView homeTeam, @NonNull TextView scheduledText,
      @NonNull ConstraintLayout scoreContainer, @NonNull ConstraintLayout scoreText,
      @NonNull TextView timeLabel, @NonNull ImageView toggleButton) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.centerContainer = centerContainer;
    this.divider = divider;
    this.goalsRV = goalsRV;
    this.halftimeScoreText = halftimeScoreText;
    this.homeLogo = homeLogo;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.scheduledText = scheduledText;
    this.scoreContainer = scoreContainer;
    this.scoreText = scoreText;
    this.timeLabel = timeLabel;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received, returned as ConstraintLayout without a further cast.
    return rootView;
  }

  @NonNull
  public static CardMatchdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if any, only shapes the root's LayoutParams, and the attach
    // step below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_matchday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchdayBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that could not be found.
    int id;
    // Lookups run in field order and halt at the first gap: if halftimeScoreText is absent, the
    // six before it resolve, the seventh breaks with id set to R.id.halftimeScoreText, and the
    // eight after it are skipped.
    missingId: {
      id = R.id.awayLogo;
      FcbImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayTeam;
      TextView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goalsRV;
      // A view with this ID that is not a RecyclerView fails at this assignment with
      // ClassCastException, since the generic return is unchecked.
      RecyclerView goalsRV = ViewBindings.findChildViewById(rootView, id);
      if (goalsRV == null) {
        break missingId;
      }

      id = R.id.halftimeScoreText;
      TextView halftimeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (halftimeScoreText == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      FcbImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.homeTeam;
      TextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.scheduledText;
      TextView scheduledText = ViewBindings.findChildViewById(rootView, id);
      if (scheduledText == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      ConstraintLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.scoreText;
      ConstraintLayout scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new CardMatchdayBinding((ConstraintLayout) rootView, awayLogo, awayScore, awayTeam,
          centerContainer, divider, goalsRV, halftimeScoreText, homeLogo, homeScore, homeTeam,
          scheduledText, scoreContainer, scoreText, timeLabel, toggleButton);
    }
    // Turns the failing ID into its "package:id/name" form for the message, e.g.
    // "com.jalnenix.fcb:id/goalsRV".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, and the exception carries only the first absent ID even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
