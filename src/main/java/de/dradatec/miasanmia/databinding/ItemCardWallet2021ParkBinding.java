/*
 * Binds the item_card_wallet2021_park layout, whose root is a CardView, to typed references for
 * eight child views: text fields, two images and two LinearLayout containers. inflate creates the
 * tree and passes the root to bind. bind finds each child by id in a fixed order and calls the
 * private constructor only after all of them are found, so a binding never exists with an unset
 * field. The first id not found ends bind with a NullPointerException carrying that id's resource
 * name.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021ParkBinding implements ViewBinding {
  /**
   * Root of the inflated card; getRoot returns it typed as CardView instead of plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView competition;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutTicketData;

  @NonNull
  public final LinearLayout layoutTicketMatchData;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView ticketType;

  private ItemCardWallet2021ParkBinding(@NonNull CardView rootView, @NonNull TextView competition,
      @NonNull TextView date, @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutTicketData, @NonNull LinearLayout layoutTicketMatchData,
      @NonNull TextView licensePlate, @NonNull TextView ticketType) {
    this.rootView = rootView;
    this.competition = competition;
    this.date = date;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.layoutTicketData = layoutTicketData;
    this.layoutTicketMatchData = layoutTicketMatchData;
    this.licensePlate = licensePlate;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021ParkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021ParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root pointing at the CardView itself; with true, inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_card_wallet2021_park, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root that contains all eight ids; views in the layout without a field here
   * are ignored.
   */
  @NonNull
  public static ItemCardWallet2021ParkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // R.id.ivCardBackgroud must match the id spelling in the layout exactly; changing one
      // without the other makes this lookup return null and bind throw.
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

      id = R.id.layoutTicketData;
      LinearLayout layoutTicketData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketData == null) {
        break missingId;
      }

      id = R.id.layoutTicketMatchData;
      LinearLayout layoutTicketMatchData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketMatchData == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.ticketType;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a CardView, even if every
      // child was found.
      return new ItemCardWallet2021ParkBinding((CardView) rootView, competition, date,
          ivCardBackgroud, ivLogo, layoutTicketData, layoutTicketMatchData, licensePlate,
          ticketType);
    }
    // id still holds the failed lookup's id, for example R.id.date when competition exists but
    // date does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
