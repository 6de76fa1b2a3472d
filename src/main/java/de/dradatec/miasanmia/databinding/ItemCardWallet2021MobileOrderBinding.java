/*
 * Binds the R.layout.item_card_wallet2021_mobile_order layout, whose root must be a CardView, to
 * six typed child references. Callers either inflate through one of the two inflate overloads or
 * pass an existing root to bind. Bind finds each child by id and throws as soon as one is absent,
 * so a returned binding never holds a null field.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MobileOrderBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; it is the same object bind received, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivCardBackgroudLogo;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderEvent;

  @NonNull
  public final TextView tvOrderLocation;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Called only from bind after every child lookup succeeded, so it simply stores the references.
   */
  private ItemCardWallet2021MobileOrderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivCardBackgroudLogo,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderEvent,
      @NonNull TextView tvOrderLocation, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivCardBackgroudLogo = ivCardBackgroudLogo;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderEvent = tvOrderEvent;
    this.tvOrderLocation = tvOrderLocation;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card itself; a given parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_order, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderEvent;
      TextView tvOrderEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEvent == null) {
        break missingId;
      }

      id = R.id.tvOrderLocation;
      TextView tvOrderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLocation == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a CardView, even when all
      // six children exist.
      return new ItemCardWallet2021MobileOrderBinding((CardView) rootView, ivCardBackgroud,
          ivCardBackgroudLogo, tvOrderDetail, tvOrderEvent, tvOrderLocation, tvOrderTitle);
    }
    // Resolves the failing id to its resource name so the message points at the exact view, for
    // example tvOrderEvent when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
