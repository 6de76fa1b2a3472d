/*
 * Binds the widget_stage_expanded layout into one object of typed, non-null view references, so
 * callers skip manual id lookups and casts. Both inflate overloads inflate the layout and then
 * call bind. bind checks each required child id in turn and stops at the first absent one with an
 * exception naming it. It also nests the goalsDots footer in its own binding and feeds the results
 * to the private constructor. Fields are final and set once. The root is exposed twice, through
 * getRoot and through stageRoot.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class WidgetStageExpandedBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot. bind obtains it by cast, so the bound view has to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView awayLogo;

  @NonNull
  public final AppCompatTextView awayTeam;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final View blurBg;

  @NonNull
  public final AppCompatTextView broadcast;

  @NonNull
  public final AppCompatTextView btnTicker;

  @NonNull
  public final CardView centerCard;

  @NonNull
  public final ConstraintLayout centerCardContainer;

  @NonNull
  public final AppCompatTextView firstLeg;

  /**
   * A Guideline is a layout helper with nothing to draw, but bind still treats it as required.
   */
  @NonNull
  public final Guideline gl50;

  @NonNull
  public final RecyclerView goalHistory;

  /**
   * Holds the footer's binding object rather than a plain view, so the footer's children are
   * accessed through it.
   */
  @NonNull
  public final ItemGoalhistoryFooterBinding goalsDots;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final AppCompatTextView homeTeam;

  @NonNull
  public final ComposeView matchHighlightsComposable;

  @NonNull
  public final AppCompatTextView matchState;

  @NonNull
  public final AppCompatTextView matchTime;

  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatTextView pastPeriod;

  /**
   * This class has no progressBar field, unlike WidgetStageBinding, so bind here accepts a tree
   * without that view.
   */
  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatTextView refreshText;

  @NonNull
  public final ConstraintLayout resultCard;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView stadium;

  /**
   * The same object as rootView, exposed publicly. It is not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout stageRoot;

  /**
   * Only bind calls this, after every view is found and cast. Many parameters share a type, so any
   * reordering must be matched in bind's call, or fields would silently receive the wrong views.
   */
  private WidgetStageExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView awayLogo, @NonNull AppCompatTextView awayTeam,
      @NonNull AppCompatImageView background, @NonNull View blurBg,
      @NonNull AppCompatTextView broadcast, @NonNull AppCompatTextView btnTicker,
      @NonNull CardView centerCard, @NonNull ConstraintLayout centerCardContainer,
      @NonNull AppCompatTextView firstLeg, @NonNull Guideline gl50, @NonNull RecyclerView goalHistory,
      @NonNull ItemGoalhistoryFooterBinding goalsDots, @NonNull AppCompatImageView homeLogo,
      @NonNull AppCompatTextView homeTeam, @NonNull ComposeView matchHighlightsComposable,
      @NonNull AppCompatTextView matchState, @NonNull AppCompatTextView matchTime,
      @NonNull View overlay, @NonNull AppCompatTextView pastPeriod,
      @NonNull AppCompatImageView refreshIcon, @NonNull AppCompatTextView refreshText,
      @NonNull ConstraintLayout resultCard, @NonNull ConstraintLayout resultContainer,
      @NonNull AppCompatTextView score, @NonNull AppCompatTextView stadium,
      @NonNull ConstraintLayout stageRoot) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.awayTeam = awayTeam;
    this.background = background;
    this.blurBg = blurBg;
    this.broadcast = broadcast;
    this.btnTicker = btnTicker;
    this.centerCard = centerCard;
    this.centerCardContainer = centerCardContainer;
    this.firstLeg = firstLeg;
    this.gl50 = gl50;
    this.goalHistory = goalHistory;
    this.goalsDots = goalsDots;
    this.homeLogo = homeLogo;
    this.homeTeam = homeTeam;
    this.matchHighlightsComposable = matchHighlightsComposable;
    this.matchState = matchState;
    this.matchTime = matchTime;
    this.overlay = overlay;
    this.pastPeriod = pastPeriod;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
    this.resultCard = resultCard;
    this.resultContainer = resultContainer;
    this.score = score;
    this.stadium = stadium;
    this.stageRoot = stageRoot;
  }

  /**
   * Returns the concrete ConstraintLayout to satisfy ViewBinding without forcing callers to cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root gets no LayoutParams from a container. Prefer the three-argument
   * form when a parent is known.
   */
  @NonNull
  public static WidgetStageExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStageExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies LayoutParams, and the returned view is the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.widget_stage_expanded, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failure in bind leaves root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree that has these ids, whether or not it came from inflate. A root that is not a
   * ConstraintLayout fails at the casts at the end.
   */
  @NonNull
  public static WidgetStageExpandedBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first one missing is reported by resource name.
    int id;
    // A break from this block skips the return and falls through to the exception below. id keeps
    // the value of the lookup that failed.
    missingId: {
      id = R.id.awayLogo;
      // The declared type is applied by generic inference. A view with this id but the wrong class
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.awayTeam;
      AppCompatTextView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blurBg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.broadcast;
      AppCompatTextView broadcast = ViewBindings.findChildViewById(rootView, id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.btnTicker;
      AppCompatTextView btnTicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTicker == null) {
        break missingId;
      }

      id = R.id.centerCard;
      CardView centerCard = ViewBindings.findChildViewById(rootView, id);
      if (centerCard == null) {
        break missingId;
      }

      id = R.id.centerCardContainer;
      ConstraintLayout centerCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerCardContainer == null) {
        break missingId;
      }

      id = R.id.firstLeg;
      AppCompatTextView firstLeg = ViewBindings.findChildViewById(rootView, id);
      if (firstLeg == null) {
        break missingId;
      }

      id = R.id.gl50;
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      id = R.id.goalHistory;
      RecyclerView goalHistory = ViewBindings.findChildViewById(rootView, id);
      if (goalHistory == null) {
        break missingId;
      }

      id = R.id.goalsDots;
      // Kept as a plain View because it is only passed on to the footer binding below.
      View goalsDots = ViewBindings.findChildViewById(rootView, id);
      if (goalsDots == null) {
        break missingId;
      }
      // The footer's own children are bound by ItemGoalhistoryFooterBinding.bind before homeLogo
      // and the remaining ids are looked up.
      ItemGoalhistoryFooterBinding binding_goalsDots = ItemGoalhistoryFooterBinding.bind(goalsDots);

      id = R.id.homeLogo;
      AppCompatImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeTeam;
      AppCompatTextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.matchHighlightsComposable;
      ComposeView matchHighlightsComposable = ViewBindings.findChildViewById(rootView, id);
      if (matchHighlightsComposable == null) {
        break missingId;
      }

      id = R.id.matchState;
      AppCompatTextView matchState = ViewBindings.findChildViewById(rootView, id);
      if (matchState == null) {
        break missingId;
      }

      id = R.id.matchTime;
      AppCompatTextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pastPeriod;
      AppCompatTextView pastPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pastPeriod == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.refreshText;
      AppCompatTextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.resultCard;
      ConstraintLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.stadium;
      AppCompatTextView stadium = ViewBindings.findChildViewById(rootView, id);
      if (stadium == null) {
        break missingId;
      }

      // Cast instead of looked up, so this step can never take the missing-view path.
      ConstraintLayout stageRoot = (ConstraintLayout) rootView;

      return new WidgetStageExpandedBinding((ConstraintLayout) rootView, awayLogo, awayTeam,
          background, blurBg, broadcast, btnTicker, centerCard, centerCardContainer, firstLeg, gl50,
          goalHistory, binding_goalsDots, homeLogo, homeTeam, matchHighlightsComposable, matchState,
          matchTime, overlay, pastPeriod, refreshIcon, refreshText, resultCard, resultContainer,
          score, stadium, stageRoot);
    }
    // Only a break reaches here. getResourceName yields package:type/entry, so a missing stadium
    // view reports "Missing required view with ID: <package>:id/stadium".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null upholds the @NonNull annotation on each field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
