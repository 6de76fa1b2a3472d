/*
 * Holds typed references to the member-card grid item: a ConstraintLayout root with a floating
 * action button, an image, a RelativeLayout and two text views. inflate produces the view tree and
 * defers to bind, which checks the five children one by one and either returns a fully populated
 * binding or throws, naming the first absent view. Its fields and lookup order match the
 * employee-card grid binding; only the layout resource and class differ.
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

public final class ItemCardWallet2021MembercardGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvTopLabelLeague;

  private ItemCardWallet2021MembercardGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull ImageView ivCardBackgroud,
      @NonNull RelativeLayout layoutTopLabel, @NonNull TextView tvTopLabel,
      @NonNull TextView tvTopLabelLeague) {
    this.rootView = rootView;
    this.fabTicketSelect = fabTicketSelect;
    this.ivCardBackgroud = ivCardBackgroud;
    this.layoutTopLabel = layoutTopLabel;
    this.tvTopLabel = tvTopLabel;
    this.tvTopLabelLeague = tvTopLabelLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MembercardGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MembercardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so that inflate returns the inflated root rather than parent,
    // which is the view bind must receive. Adding to parent happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_card_wallet2021_membercard_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MembercardGridBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names that view.
    int id;
    missingId: {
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

      // All five lookups succeeded at this point; the cast still requires the layout's root to be
      // a ConstraintLayout.
      return new ItemCardWallet2021MembercardGridBinding((ConstraintLayout) rootView,
          fabTicketSelect, ivCardBackgroud, layoutTopLabel, tvTopLabel, tvTopLabelLeague);
    }
    // Turning the id into its resource name makes the error readable: with only tvTopLabelLeague
    // missing, the message ends in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
