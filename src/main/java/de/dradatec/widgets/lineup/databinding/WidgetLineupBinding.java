/*
 * Binds the sixteen child views of the widget_lineup layout, covering the home and away sides, two
 * lists with their titles and several controls, to final fields of one object. inflate creates the
 * layout and passes its root to bind. bind resolves the children in one fixed sequence. The first
 * lookup that returns null ends it with a NullPointerException carrying that ID's resource name,
 * so a binding exists only when every child was found.
 */
package de.dradatec.widgets.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.lineup.R;

public final class WidgetLineupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayEmblem;

  @NonNull
  public final TextView awayText;

  @NonNull
  public final LinearLayout bgAway;

  @NonNull
  public final LinearLayout bgHome;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView homeEmblem;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final CardView layoutButton;

  @NonNull
  public final LinearLayout lineUpAwayHolder;

  @NonNull
  public final LinearLayout lineUpHomeHolder;

  @NonNull
  public final ProgressBar lineUpProgressBar;

  @NonNull
  public final RecyclerView lineUpStartRecylcer;

  @NonNull
  public final RecyclerView lineUpSubstitutionsRecylcer;

  @NonNull
  public final TextView lineupTitleStart;

  @NonNull
  public final TextView lineupTitleSubstitutions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private WidgetLineupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView awayEmblem,
      @NonNull TextView awayText, @NonNull LinearLayout bgAway, @NonNull LinearLayout bgHome,
      @NonNull TextView btnMore, @NonNull ImageView homeEmblem, @NonNull TextView homeText,
      @NonNull CardView layoutButton, @NonNull LinearLayout lineUpAwayHolder,
      @NonNull LinearLayout lineUpHomeHolder, @NonNull ProgressBar lineUpProgressBar,
      @NonNull RecyclerView lineUpStartRecylcer, @NonNull RecyclerView lineUpSubstitutionsRecylcer,
      @NonNull TextView lineupTitleStart, @NonNull TextView lineupTitleSubstitutions,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.awayEmblem = awayEmblem;
    this.awayText = awayText;
    this.bgAway = bgAway;
    this.bgHome = bgHome;
    this.btnMore = btnMore;
    this.homeEmblem = homeEmblem;
    this.homeText = homeText;
    this.layoutButton = layoutButton;
    this.lineUpAwayHolder = lineUpAwayHolder;
    this.lineUpHomeHolder = lineUpHomeHolder;
    this.lineUpProgressBar = lineUpProgressBar;
    this.lineUpStartRecylcer = lineUpStartRecylcer;
    this.lineUpSubstitutionsRecylcer = lineUpSubstitutionsRecylcer;
    this.lineupTitleStart = lineupTitleStart;
    this.lineupTitleSubstitutions = lineupTitleSubstitutions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLineupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent without adding
    // it. addView below attaches it only if asked, and bind always receives the widget's own root.
    View root = inflater.inflate(R.layout.widget_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when attachToParent is true and a child is missing, the
    // exception is thrown while root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetLineupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a break skips straight to the throw, so id names the
    // failing child. For example, if the first ten children are present but lineUpProgressBar is
    // null, id equals R.id.lineUpProgressBar and the remaining five lookups never run.
    missingId: {
      id = R.id.awayEmblem;
      ImageView awayEmblem = ViewBindings.findChildViewById(rootView, id);
      if (awayEmblem == null) {
        break missingId;
      }

      id = R.id.awayText;
      TextView awayText = ViewBindings.findChildViewById(rootView, id);
      if (awayText == null) {
        break missingId;
      }

      id = R.id.bgAway;
      LinearLayout bgAway = ViewBindings.findChildViewById(rootView, id);
      if (bgAway == null) {
        break missingId;
      }

      id = R.id.bgHome;
      LinearLayout bgHome = ViewBindings.findChildViewById(rootView, id);
      if (bgHome == null) {
        break missingId;
      }

      id = R.id.btnMore;
      // btnMore is typed TextView, so the view carrying this ID must be a TextView or a subclass
      // of it.
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.homeEmblem;
      ImageView homeEmblem = ViewBindings.findChildViewById(rootView, id);
      if (homeEmblem == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      CardView layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.lineUpAwayHolder;
      LinearLayout lineUpAwayHolder = ViewBindings.findChildViewById(rootView, id);
      if (lineUpAwayHolder == null) {
        break missingId;
      }

      id = R.id.lineUpHomeHolder;
      LinearLayout lineUpHomeHolder = ViewBindings.findChildViewById(rootView, id);
      if (lineUpHomeHolder == null) {
        break missingId;
      }

      id = R.id.lineUpProgressBar;
      ProgressBar lineUpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lineUpProgressBar == null) {
        break missingId;
      }

      id = R.id.lineUpStartRecylcer;
      // Typed RecyclerView, so a view of another class under this ID fails with ClassCastException
      // at this assignment rather than reaching the null check.
      RecyclerView lineUpStartRecylcer = ViewBindings.findChildViewById(rootView, id);
      if (lineUpStartRecylcer == null) {
        break missingId;
      }

      id = R.id.lineUpSubstitutionsRecylcer;
      RecyclerView lineUpSubstitutionsRecylcer = ViewBindings.findChildViewById(rootView, id);
      if (lineUpSubstitutionsRecylcer == null) {
        break missingId;
      }

      id = R.id.lineupTitleStart;
      TextView lineupTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (lineupTitleStart == null) {
        break missingId;
      }

      id = R.id.lineupTitleSubstitutions;
      TextView lineupTitleSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (lineupTitleSubstitutions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This is the last lookup, so reaching the return below proves all sixteen children were
      // found.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new WidgetLineupBinding((ConstraintLayout) rootView, awayEmblem, awayText, bgAway,
          bgHome, btnMore, homeEmblem, homeText, layoutButton, lineUpAwayHolder,
          lineUpHomeHolder, lineUpProgressBar, lineUpStartRecylcer, lineUpSubstitutionsRecylcer,
          lineupTitleStart, lineupTitleSubstitutions, tvTitle);
    }
    // getResourceName turns the int ID into its package:id/entry name for a readable message. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound widget.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
