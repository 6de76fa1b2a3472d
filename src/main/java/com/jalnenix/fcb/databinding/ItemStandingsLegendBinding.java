/*
 * Inflates or wraps the item_standings_legend layout, whose root is a FlexboxLayout holding seven
 * LocalizedTextView children, one per legend entry. Both inflate overloads pass the new view to
 * bind. bind looks up the seven children in a fixed order and stops at the first one it cannot
 * find. Only a complete set of views produces a binding, so a layout change that drops or renames
 * one of these ids fails at bind time with that id's name, not later on a null field.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ItemStandingsLegendBinding implements ViewBinding {
  /**
   * The FlexboxLayout root, kept private and exposed only through getRoot; the seven child fields
   * are public and final.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final LocalizedTextView itemStandingsLegendChampionsLeague;

  @NonNull
  public final LocalizedTextView itemStandingsLegendChampionsLeagueQualification;

  @NonNull
  public final LocalizedTextView itemStandingsLegendConferenceLeague;

  @NonNull
  public final LocalizedTextView itemStandingsLegendEuropaLeague;

  @NonNull
  public final LocalizedTextView itemStandingsLegendPlayOff;

  @NonNull
  public final LocalizedTextView itemStandingsLegendPlayOffUp;

  @NonNull
  public final LocalizedTextView itemStandingsLegendRelegation;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked for null.
   */
  private ItemStandingsLegendBinding(@NonNull FlexboxLayout rootView,
      @NonNull LocalizedTextView itemStandingsLegendChampionsLeague,
      @NonNull LocalizedTextView itemStandingsLegendChampionsLeagueQualification,
      @NonNull LocalizedTextView itemStandingsLegendConferenceLeague,
      @NonNull LocalizedTextView itemStandingsLegendEuropaLeague,
      @NonNull LocalizedTextView itemStandingsLegendPlayOff,
      @NonNull LocalizedTextView itemStandingsLegendPlayOffUp,
      @NonNull LocalizedTextView itemStandingsLegendRelegation) {
    this.rootView = rootView;
    this.itemStandingsLegendChampionsLeague = itemStandingsLegendChampionsLeague;
    this.itemStandingsLegendChampionsLeagueQualification = itemStandingsLegendChampionsLeagueQualification;
    this.itemStandingsLegendConferenceLeague = itemStandingsLegendConferenceLeague;
    this.itemStandingsLegendEuropaLeague = itemStandingsLegendEuropaLeague;
    this.itemStandingsLegendPlayOff = itemStandingsLegendPlayOff;
    this.itemStandingsLegendPlayOffUp = itemStandingsLegendPlayOffUp;
    this.itemStandingsLegendRelegation = itemStandingsLegendRelegation;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied as layout params;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attachment happens only through the addView below.
    // A non-null parent lets the inflater build matching layout params even when attachToParent is
    // false. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_standings_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingsLegendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before the null test, so leaving the block by break means
    // id names the first missing child. For example, if the first four views exist but the
    // play_off view does not, the block exits with id equal to
    // R.id.item_standings_legend_play_off, and the later lookups never run.
    missingId: {
      id = R.id.item_standings_legend_champions_league;
      LocalizedTextView itemStandingsLegendChampionsLeague = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsLegendChampionsLeague == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and only the first missing view is reported, even if
      // several are absent.
      id = R.id.item_standings_legend_champions_league_qualification;
      LocalizedTextView itemStandingsLegendChampionsLeagueQualification = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsLegendChampionsLeagueQualification == null) {
        break missingId;
      }

      id = R.id.item_standings_legend_conference_league;
      LocalizedTextView itemStandingsLegendConferenceLeague = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsLegendConferenceLeague == null) {
        break missingId;
      }

      id = R.id.item_standings_legend_europa_league;
      LocalizedTextView itemStandingsLegendEuropaLeague = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsLegendEuropaLeague == null) {
        break missingId;
      }

      id = R.id.item_standings_legend_play_off;
      LocalizedTextView itemStandingsLegendPlayOff = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsLegendPlayOff == null) {
        break missingId;
      }

      id = R.id.item_standings_legend_play_off_up;
      LocalizedTextView itemStandingsLegendPlayOffUp = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsLegendPlayOffUp == null) {
        break missingId;
      }

      id = R.id.item_standings_legend_relegation;
      LocalizedTextView itemStandingsLegendRelegation = ViewBindings.findChildViewById(rootView, id);
      if (itemStandingsLegendRelegation == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if
      // rootView is not a FlexboxLayout.
      return new ItemStandingsLegendBinding((FlexboxLayout) rootView,
          itemStandingsLegendChampionsLeague, itemStandingsLegendChampionsLeagueQualification,
          itemStandingsLegendConferenceLeague, itemStandingsLegendEuropaLeague,
          itemStandingsLegendPlayOff, itemStandingsLegendPlayOffUp, itemStandingsLegendRelegation);
    }
    // Resolves the numeric id to its resource name, so the exception message points at the layout
    // id, not at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
