/*
 * Binds the item_card_wallet2021_park_grid layout, rooted at a ConstraintLayout, to typed fields
 * for ten child views, among them a FloatingActionButton and a RelativeLayout label area. Data
 * takes the same path as in the other wallet bindings: inflate builds the tree, bind checks each
 * id in turn, and the private constructor stores the views it found. Several ids here, such as
 * competition, date, ivLogo and ticketType, also appear in the park binding, but each class
 * resolves them only under the root it is given.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021ParkGridBinding implements ViewBinding {
  /**
   * Held privately; getRoot exposes it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView competition;

  @NonNull
  public final TextView date;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView teams;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView tvTopLabel;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ItemCardWallet2021ParkGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView competition, @NonNull TextView date,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull ImageView ivCardBackgroud,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutTopLabel,
      @NonNull TextView licensePlate, @NonNull TextView teams, @NonNull TextView ticketType,
      @NonNull TextView tvTopLabel) {
    this.rootView = rootView;
    this.competition = competition;
    this.date = date;
    this.fabTicketSelect = fabTicketSelect;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.layoutTopLabel = layoutTopLabel;
    this.licensePlate = licensePlate;
    this.teams = teams;
    this.ticketType = ticketType;
    this.tvTopLabel = tvTopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021ParkGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021ParkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the ConstraintLayout itself rather than parent, which inflate would
    // return with true.
    View root = inflater.inflate(R.layout.item_card_wallet2021_park_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view tree already inflated, as long as it is a ConstraintLayout containing
   * all ten ids.
   */
  @NonNull
  public static ItemCardWallet2021ParkGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All ten lookups share this block; a break from any of them skips the constructor and lands
    // on the error path, with id left at the failing lookup.
    missingId: {
      id = R.id.competition;
      TextView competition = ViewBindings.findChildViewById(rootView, id);
      if (competition == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // If fabTicketSelect is missing, competition and date have already been found, the seven
      // later ids are never looked up, and the error names fabTicketSelect.
      id = R.id.fabTicketSelect;
      FloatingActionButton fabTicketSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketSelect == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.teams;
      TextView teams = ViewBindings.findChildViewById(rootView, id);
      if (teams == null) {
        break missingId;
      }

      id = R.id.ticketType;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.tvTopLabel;
      TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemCardWallet2021ParkGridBinding((ConstraintLayout) rootView, competition, date,
          fabTicketSelect, ivCardBackgroud, ivLogo, layoutTopLabel, licensePlate, teams, ticketType,
          tvTopLabel);
    }
    // getResourceName gives the full package:id/name form of the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
