/*
 * Maps R.layout.item_card_wallet2021_mobile_season onto twelve typed child fields under a CardView
 * root: a container layout, a logo image, a seat layout, and nine text views. Both inflate
 * overloads produce the view and then rely on bind. Bind searches for each id in turn and builds
 * the object only when all twelve are present. A missing id makes bind throw with that id's
 * resource name. A root of another type makes the final cast throw. In neither case is a binding
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MobileSeasonBinding implements ViewBinding {
  /**
   * Stays private, and getRoot is the only reader; its type is CardView because bind casts the
   * passed root to it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field here, it is assigned once in the constructor and cannot be null
   * afterwards, since bind rejects null lookups first.
   */
  @NonNull
  public final ConstraintLayout cardContainerLayout;

  @NonNull
  public final ImageView ivLogoCompetition;

  @NonNull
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Only bind calls this, passing views it has already checked, so the constructor only stores
   * them.
   */
  private ItemCardWallet2021MobileSeasonBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardContainerLayout, @NonNull ImageView ivLogoCompetition,
      @NonNull LinearLayout layoutSeat, @NonNull TextView tvHeader, @NonNull TextView tvSeatBlock,
      @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow, @NonNull TextView tvSeatRowVal,
      @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal, @NonNull TextView tvTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardContainerLayout = cardContainerLayout;
    this.ivLogoCompetition = ivLogoCompetition;
    this.layoutSeat = layoutSeat;
    this.tvHeader = tvHeader;
    this.tvSeatBlock = tvSeatBlock;
    this.tvSeatBlockVal = tvSeatBlockVal;
    this.tvSeatRow = tvSeatRow;
    this.tvSeatRowVal = tvSeatRowVal;
    this.tvSeatSeat = tvSeatSeat;
    this.tvSeatSeatVal = tvSeatSeatVal;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the CardView root itself; attaching, if
    // asked, is done by the next step.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_season, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in the same order as the fields. If, say, layoutSeat and tvVip are both
      // absent, the block ends at the third lookup and the error names layoutSeat.
      id = R.id.cardContainerLayout;
      ConstraintLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.ivLogoCompetition;
      ImageView ivLogoCompetition = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCompetition == null) {
        break missingId;
      }

      id = R.id.layoutSeat;
      LinearLayout layoutSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeat == null) {
        break missingId;
      }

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

      // Reached only after all twelve lookups succeeded; the cast then throws ClassCastException
      // if the root is not a CardView.
      return new ItemCardWallet2021MobileSeasonBinding((CardView) rootView, cardContainerLayout,
          ivLogoCompetition, layoutSeat, tvHeader, tvSeatBlock, tvSeatBlockVal, tvSeatRow,
          tvSeatRowVal, tvSeatSeat, tvSeatSeatVal, tvTitle, tvVip);
    }
    // id keeps the value from the lookup that failed, so the resource name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message carries that name, so bind never
    // returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
