/*
 * Wraps an inflated R.layout.item_card_wallet2021_mobile_grid hierarchy so callers reach its
 * fifteen child views through final fields instead of repeated lookups. Both inflate overloads end
 * in bind. Bind resolves every child by id in a fixed order and only then calls the private
 * constructor, so any instance that exists has all fields set. A layout whose root is not a
 * ConstraintLayout, or that lacks one of the ids, fails in bind with an exception rather than
 * yielding a partly filled object.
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

public final class ItemCardWallet2021MobileGridBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and non-null once the constructor returns, because bind
   * checks each lookup before calling it.
   */
  @NonNull
  public final ConstraintLayout cardGridContainerLayout;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView tvOwner;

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
   * Private so that bind is the only caller; it stores the references as given and does no
   * checking of its own.
   */
  private ItemCardWallet2021MobileGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardGridContainerLayout,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull ImageView ivCardBackgroud,
      @NonNull RelativeLayout layoutTopLabel, @NonNull TextView tvOwner,
      @NonNull TextView tvSeatBlock, @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow,
      @NonNull TextView tvSeatRowVal, @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal,
      @NonNull TextView tvTitle, @NonNull TextView tvTopLabel, @NonNull TextView tvTopLabelLeague,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardGridContainerLayout = cardGridContainerLayout;
    this.fabTicketSelect = fabTicketSelect;
    this.ivCardBackgroud = ivCardBackgroud;
    this.layoutTopLabel = layoutTopLabel;
    this.tvOwner = tvOwner;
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

  @NonNull
  public static ItemCardWallet2021MobileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself rather than the parent,
    // while a non-null parent still shapes the root's LayoutParams; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_grid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both tvOwner and tvVip are absent,
      // tvOwner is checked fifth and ends the block first, so the message names tvOwner.
      id = R.id.cardGridContainerLayout;
      ConstraintLayout cardGridContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardGridContainerLayout == null) {
        break missingId;
      }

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

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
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

      // Reached only when all fifteen lookups returned a view.
      return new ItemCardWallet2021MobileGridBinding((ConstraintLayout) rootView,
          cardGridContainerLayout, fabTicketSelect, ivCardBackgroud, layoutTopLabel, tvOwner,
          tvSeatBlock, tvSeatBlockVal, tvSeatRow, tvSeatRowVal, tvSeatSeat, tvSeatSeatVal, tvTitle,
          tvTopLabel, tvTopLabelLeague, tvVip);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
