/*
 * Wraps an inflated widget_stage layout so callers reach its match-result views through typed
 * fields instead of repeated id lookups. inflate builds the view tree and hands it to bind; bind
 * can also be called directly on a tree inflated elsewhere. bind finds each required child under
 * the root, wraps the goalsDots child in its own ItemGoalhistoryFooterBinding, and passes
 * everything to the private constructor. If any required child is absent, bind throws instead of
 * returning a partly filled binding. Every field is final and set once, so a binding reflects the
 * tree as it was at bind time.
 */
package de.dradatec.widgets.matchdayresults.databinding;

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

import de.dradatec.widgets.matchdayresults.R;

/**
 * Each public field is a view found under the root during bind, except goalsDots, which is a
 * nested binding, and stageRoot, which is the root itself.
 */
public final class WidgetStageBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot; it is the same object as stageRoot,
   * because bind passes the one cast root view for both.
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
  public final Guideline gl50;

  @NonNull
  public final RecyclerView goalHistory;

  /**
   * Holds a binding rather than a view, so the included layout's children are reached through its
   * fields and its root view through its getRoot().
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
   * Not looked up by id: bind sets it to the root view itself, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout stageRoot;

  /**
   * Private, so in this code instances come only from bind, which checks every looked-up argument
   * for null before construction.
   */
  private WidgetStageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView awayLogo,
      @NonNull AppCompatTextView awayTeam, @NonNull AppCompatImageView background,
      @NonNull View blurBg, @NonNull AppCompatTextView broadcast,
      @NonNull AppCompatTextView btnTicker, @NonNull CardView centerCard, @NonNull Guideline gl50,
      @NonNull RecyclerView goalHistory, @NonNull ItemGoalhistoryFooterBinding goalsDots,
      @NonNull AppCompatImageView homeLogo, @NonNull AppCompatTextView homeTeam,
      @NonNull ComposeView matchHighlightsComposable, @NonNull AppCompatTextView matchState,
      @NonNull AppCompatTextView matchTime, @NonNull View overlay,
      @NonNull AppCompatTextView pastPeriod, @NonNull AppCompatImageView refreshIcon,
      @NonNull AppCompatTextView refreshText, @NonNull ConstraintLayout resultCard,
      @NonNull ConstraintLayout resultContainer, @NonNull AppCompatTextView score,
      @NonNull AppCompatTextView stadium, @NonNull ConstraintLayout stageRoot) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.awayTeam = awayTeam;
    this.background = background;
    this.blurBg = blurBg;
    this.broadcast = broadcast;
    this.btnTicker = btnTicker;
    this.centerCard = centerCard;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToParent false lets the inflater apply the
    // parent's layout params to the root and leaves the attach decision to the next step.
    View root = inflater.inflate(R.layout.widget_stage, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all id lookups, so a layout missing a required id fails here rather than at the
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static WidgetStageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope for the error message after a break.
    int id;
    // The labeled block is a single exit for failures: any null lookup breaks out to the throw
    // below, and only a run in which all lookups succeed reaches the return inside it. id is set
    // just before each lookup, so after a break it holds the missing view's id. Lookups run in the
    // order written, so when several views are missing the first in this sequence is reported,
    // e.g. awayLogo before awayTeam.
    missingId: {
      id = R.id.awayLogo;
      // findChildViewById searches below rootView, so a view with this id that sits outside this
      // root counts as missing.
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
      // Fetched as a plain View because it is the root of an included layout;
      // ItemGoalhistoryFooterBinding.bind then resolves that layout's own children from it.
      View goalsDots = ViewBindings.findChildViewById(rootView, id);
      if (goalsDots == null) {
        break missingId;
      }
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

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here; it is reached only after all child lookups have passed.
      ConstraintLayout stageRoot = (ConstraintLayout) rootView;

      return new WidgetStageBinding((ConstraintLayout) rootView, awayLogo, awayTeam, background,
          blurBg, broadcast, btnTicker, centerCard, gl50, goalHistory, binding_goalsDots, homeLogo,
          homeTeam, matchHighlightsComposable, matchState, matchTime, overlay, pastPeriod,
          refreshIcon, refreshText, resultCard, resultContainer, score, stadium, stageRoot);
    }
    // Turns the numeric id of the first missing view into its resource name, for example one
    // ending in id/score when score is absent, so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to handle a bad layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
