/*
 * Binds the views of the item_card_wallet2021_mobile_season_grid layout to typed fields, so
 * callers can reach them without their own lookups. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up fourteen child views by id in a fixed order and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. After that a binding
 * only holds final references and never looks views up again, so getRoot and the public fields can
 * be read any number of times. A child that is absent stops bind with a NullPointerException
 * naming the first missing id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MobileSeasonGridBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a reference to a view under rootView that bind found once; the
   * fields are final, so a view later swapped out of the tree is still the one referenced here.
   */
  @NonNull
  public final ConstraintLayout cardGridContainerLayout;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final LinearLayout layoutSeat;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView tvSeatBlock;

  @NonNull
  public final TextView tvSeatBlockVal;

  @NonNull
  public final TextView tvSeatRow;

  @NonNull
  public final TextView tvSeatRowVal;

  @NonNull
  public final TextView tvSeatSeat;

  @NonNull
  public final TextView tvSeatSeatVal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvTopLabelLeague;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, which has already found every argument before this
   * runs; it only stores the references.
   */
  private ItemCardWallet2021MobileSeasonGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardGridContainerLayout,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull LinearLayout layoutSeat,
      @NonNull RelativeLayout layoutTopLabel, @NonNull TextView tvSeatBlock,
      @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow, @NonNull TextView tvSeatRowVal,
      @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal, @NonNull TextView tvTitle,
      @NonNull TextView tvTopLabel, @NonNull TextView tvTopLabelLeague, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardGridContainerLayout = cardGridContainerLayout;
    this.fabTicketSelect = fabTicketSelect;
    this.layoutSeat = layoutSeat;
    this.layoutTopLabel = layoutTopLabel;
    this.tvSeatBlock = tvSeatBlock;
    this.tvSeatBlockVal = tvSeatBlockVal;
    this.tvSeatRow = tvSeatRow;
    this.tvSeatRowVal = tvSeatRowVal;
    this.tvSeatSeat = tvSeatSeat;
    this.tvSeatSeatVal = tvSeatSeatVal;
    this.tvTitle = tvTitle;
    this.tvTopLabel = tvTopLabel;
    this.tvTopLabelLeague = tvTopLabelLeague;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attachment, so the root's
   * layout_ attributes are not turned into layout params and the caller must attach the view
   * itself.
   */
  @NonNull
  public static ItemCardWallet2021MobileSeasonGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_season_grid, parent, false);
    // Attachment is done by hand afterwards; attachToParent true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated; rootView must be a ConstraintLayout that
   * contains all fourteen ids, or bind throws.
   */
  @NonNull
  public static ItemCardWallet2021MobileSeasonGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets every null check jump to the shared error path after it; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.cardGridContainerLayout;
      // Lookups run in declaration order and the first null stops the rest: if layoutSeat and
      // tvVip were both absent, id stays R.id.layoutSeat and only that one is reported.
      ConstraintLayout cardGridContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardGridContainerLayout == null) {
        break missingId;
      }

      id = R.id.fabTicketSelect;
      FloatingActionButton fabTicketSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketSelect == null) {
        break missingId;
      }

      id = R.id.layoutSeat;
      LinearLayout layoutSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeat == null) {
        break missingId;
      }

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
        break missingId;
      }

      id = R.id.tvSeatBlock;
      TextView tvSeatBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBlock == null) {
        break missingId;
      }

      id = R.id.tvSeatBlockVal;
      TextView tvSeatBlockVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBlockVal == null) {
        break missingId;
      }

      id = R.id.tvSeatRow;
      TextView tvSeatRow = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRow == null) {
        break missingId;
      }

      id = R.id.tvSeatRowVal;
      TextView tvSeatRowVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRowVal == null) {
        break missingId;
      }

      id = R.id.tvSeatSeat;
      TextView tvSeatSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatSeatVal;
      TextView tvSeatSeatVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSeatVal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLabel;
      TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tvTopLabelLeague;
      TextView tvTopLabelLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabelLeague == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the child
      // lookups above never check the root's type.
      return new ItemCardWallet2021MobileSeasonGridBinding((ConstraintLayout) rootView,
          cardGridContainerLayout, fabTicketSelect, layoutSeat, layoutTopLabel, tvSeatBlock,
          tvSeatBlockVal, tvSeatRow, tvSeatRowVal, tvSeatSeat, tvSeatSeatVal, tvTitle, tvTopLabel,
          tvTopLabelLeague, tvVip);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so a missing tvVip
    // gives a message ending in ":id/tvVip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
