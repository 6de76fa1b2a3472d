/*
 * Gives typed access to the eight children of R.layout.item_card_wallet2021_mobile_order_grid, a
 * ConstraintLayout-rooted layout that holds a floating action button, two images, a top label
 * group and four text views. Inflation and binding run in one direction: inflate creates the
 * hierarchy, optionally adds it to a parent, and passes the root to bind. Bind checks every
 * required id before the private constructor runs. After construction the fields never change, and
 * the binding holds no state beyond these view references.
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

public final class ItemCardWallet2021MobileOrderGridBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivCardBackgroudLogo;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvTopLabelLeague;

  /**
   * Only bind constructs instances, and only once all eight children are found; no argument is
   * checked here.
   */
  private ItemCardWallet2021MobileOrderGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull ImageView ivCardBackgroud,
      @NonNull ImageView ivCardBackgroudLogo, @NonNull RelativeLayout layoutTopLabel,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderTitle, @NonNull TextView tvTopLabel,
      @NonNull TextView tvTopLabelLeague) {
    this.rootView = rootView;
    this.fabTicketSelect = fabTicketSelect;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivCardBackgroudLogo = ivCardBackgroudLogo;
    this.layoutTopLabel = layoutTopLabel;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderTitle = tvOrderTitle;
    this.tvTopLabel = tvTopLabel;
    this.tvTopLabelLeague = tvTopLabelLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent; when a parent
    // is given, its LayoutParams type is still used for the root.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_order_grid, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so both
    // must be supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because fabTicketSelect is checked first, a root that lacks every child reports the
      // button's id, not any text view.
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

      id = R.id.ivCardBackgroudLogo;
      ImageView ivCardBackgroudLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroudLogo == null) {
        break missingId;
      }

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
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

      // Reached only when no lookup returned null; the cast still fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemCardWallet2021MobileOrderGridBinding((ConstraintLayout) rootView,
          fabTicketSelect, ivCardBackgroud, ivCardBackgroudLogo, layoutTopLabel, tvOrderDetail,
          tvOrderTitle, tvTopLabel, tvTopLabelLeague);
    }
    // Turns the stored id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying that name, not as a null return,
    // matching the @NonNull annotations on bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
