/*
 * Binds the single-teaser block layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and only
 * then calls the private constructor. The result holds sixteen public final views (team emblem
 * images, logo cards, guidelines, a background image and four text views) plus the root, all set
 * once and never reassigned. A missing child stops bind at the first gap with a
 * NullPointerException naming that id, so a caller gets either a fully populated binding or none.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockSingleteaserBinding implements ViewBinding {
  /**
   * The layout's top-level view; the same object is also exposed through the public layoutTeaser
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emblemAwayTeam;

  @NonNull
  public final ConstraintLayout emblemHolder;

  @NonNull
  public final ImageView emblemHomeTeam;

  @NonNull
  public final Guideline emblemLeft;

  @NonNull
  public final Guideline emblemRight;

  @NonNull
  public final Guideline gl50;

  @NonNull
  public final Guideline iconBottom;

  @NonNull
  public final Guideline iconTop;

  @NonNull
  public final ImageView ivTeaserBackground;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the very
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTeaser;

  @NonNull
  public final MaterialCardView logoCardAway;

  @NonNull
  public final MaterialCardView logoCardHome;

  @NonNull
  public final TextView tvTeaserDate;

  @NonNull
  public final TextView tvTeaserSubtitle;

  @NonNull
  public final TextView tvTeaserTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private LayoutViewBlockSingleteaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emblemAwayTeam, @NonNull ConstraintLayout emblemHolder,
      @NonNull ImageView emblemHomeTeam, @NonNull Guideline emblemLeft,
      @NonNull Guideline emblemRight, @NonNull Guideline gl50, @NonNull Guideline iconBottom,
      @NonNull Guideline iconTop, @NonNull ImageView ivTeaserBackground,
      @NonNull ConstraintLayout layoutTeaser, @NonNull MaterialCardView logoCardAway,
      @NonNull MaterialCardView logoCardHome, @NonNull TextView tvTeaserDate,
      @NonNull TextView tvTeaserSubtitle, @NonNull TextView tvTeaserTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHolder = emblemHolder;
    this.emblemHomeTeam = emblemHomeTeam;
    this.emblemLeft = emblemLeft;
    this.emblemRight = emblemRight;
    this.gl50 = gl50;
    this.iconBottom = iconBottom;
    this.iconTop = iconTop;
    this.ivTeaserBackground = ivTeaserBackground;
    this.layoutTeaser = layoutTeaser;
    this.logoCardAway = logoCardAway;
    this.logoCardHome = logoCardHome;
    this.tvTeaserDate = tvTeaserDate;
    this.tvTeaserSubtitle = tvTeaserSubtitle;
    this.tvTeaserTitle = tvTeaserTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Declares ConstraintLayout instead of View, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static LayoutViewBlockSingleteaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockSingleteaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root. The parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.layout_view_block_singleteaser, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockSingleteaserBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the failing resource,
    // which skips the return. Example: if logoCardHome is absent but every earlier view exists, id
    // equals R.id.logoCardHome at the break, and later views such as tvTitle are never checked.
    missingId: {
      id = R.id.emblemAwayTeam;
      ImageView emblemAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemAwayTeam == null) {
        break missingId;
      }

      id = R.id.emblemHolder;
      ConstraintLayout emblemHolder = ViewBindings.findChildViewById(rootView, id);
      if (emblemHolder == null) {
        break missingId;
      }

      id = R.id.emblemHomeTeam;
      ImageView emblemHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemHomeTeam == null) {
        break missingId;
      }

      id = R.id.emblem_left;
      Guideline emblemLeft = ViewBindings.findChildViewById(rootView, id);
      if (emblemLeft == null) {
        break missingId;
      }

      id = R.id.emblem_right;
      Guideline emblemRight = ViewBindings.findChildViewById(rootView, id);
      if (emblemRight == null) {
        break missingId;
      }

      id = R.id.gl50;
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      id = R.id.icon_bottom;
      Guideline iconBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconBottom == null) {
        break missingId;
      }

      id = R.id.icon_top;
      Guideline iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.ivTeaserBackground;
      ImageView ivTeaserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTeaserBackground == null) {
        break missingId;
      }

      // The root itself is the teaser layout, so it is cast rather than searched for. This cast,
      // and the one at the return, throw ClassCastException if the root is not a ConstraintLayout,
      // and that failure does not go through the missing-id report.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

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

      id = R.id.tvTeaserDate;
      TextView tvTeaserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserDate == null) {
        break missingId;
      }

      id = R.id.tvTeaserSubtitle;
      TextView tvTeaserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTeaserTitle;
      TextView tvTeaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutViewBlockSingleteaserBinding((ConstraintLayout) rootView, emblemAwayTeam,
          emblemHolder, emblemHomeTeam, emblemLeft, emblemRight, gl50, iconBottom, iconTop,
          ivTeaserBackground, layoutTeaser, logoCardAway, logoCardHome, tvTeaserDate,
          tvTeaserSubtitle, tvTeaserTitle, tvTitle);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
