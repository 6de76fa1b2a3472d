/*
 * Binds the mobile card item layout, a CardView root with seventeen looked-up children, to typed
 * final fields. inflate hands the inflated root to bind, which resolves the children by id in
 * declaration order and constructs the binding only when every required one exists. layoutSeat is
 * the one exception: it is looked up but never checked, so the binding can be built without it and
 * that field may hold null. Callers must therefore null-check layoutSeat, while the other sixteen
 * fields are never null. Like the other item bindings, an instance holds only view references and
 * never changes after construction.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MobileBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardContainerLayout;

  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogoCompetition;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * Nullable because bind stores whatever the lookup returns. A tree without a view of id
   * layout_seat still binds, and this field is then null.
   */
  @Nullable
  public final LinearLayout layoutSeat;

  @NonNull
  public final TextView tvHeader;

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
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * layoutSeat may arrive as null; bind has already null-checked every other argument.
   */
  private ItemCardWallet2021MobileBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardContainerLayout, @NonNull RelativeLayout containerTitle,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogoCompetition,
      @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @Nullable LinearLayout layoutSeat, @NonNull TextView tvHeader, @NonNull TextView tvSeatBlock,
      @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow, @NonNull TextView tvSeatRowVal,
      @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardContainerLayout = cardContainerLayout;
    this.containerTitle = containerTitle;
    this.ivDelete = ivDelete;
    this.ivLogoCompetition = ivLogoCompetition;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.layoutSeat = layoutSeat;
    this.tvHeader = tvHeader;
    this.tvSeatBlock = tvSeatBlock;
    this.tvSeatBlockVal = tvSeatBlockVal;
    this.tvSeatRow = tvSeatRow;
    this.tvSeatRowVal = tvSeatRowVal;
    this.tvSeatSeat = tvSeatSeat;
    this.tvSeatSeatVal = tvSeatSeatVal;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated CardView rather than parent, which is what
    // bind needs. Attaching then happens below, and a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names that view.
    int id;
    missingId: {
      id = R.id.cardContainerLayout;
      ConstraintLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      RelativeLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLogoCompetition;
      ImageView ivLogoCompetition = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCompetition == null) {
        break missingId;
      }

      id = R.id.ivTeamAway;
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      // Optional view with no null check after it, so a missing layout_seat neither stops binding
      // nor shows up in an error message. The next line replaces id before any break can read it.
      id = R.id.layout_seat;
      LinearLayout layoutSeat = ViewBindings.findChildViewById(rootView, id);

      // Required checks resume here; if layout_seat was absent, the lookups simply continue with
      // tvHeader.
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached when the sixteen required views exist, whatever layoutSeat holds. The cast
      // requires the layout's root to be a CardView, otherwise ClassCastException is thrown.
      return new ItemCardWallet2021MobileBinding((CardView) rootView, cardContainerLayout,
          containerTitle, ivDelete, ivLogoCompetition, ivTeamAway, ivTeamHome, layoutSeat, tvHeader,
          tvSeatBlock, tvSeatBlockVal, tvSeatRow, tvSeatRowVal, tvSeatSeat, tvSeatSeatVal,
          tvSubtitle, tvTitle, tvVip);
    }
    // Example: if tvSeatRow is absent, cardContainerLayout through tvSeatBlockVal are found first
    // and id holds R.id.tvSeatRow at the break, so the message names tvSeatRow. id never reaches
    // this line holding R.id.layout_seat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
