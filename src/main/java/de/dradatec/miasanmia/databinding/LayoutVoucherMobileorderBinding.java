/*
 * Binds the voucher mobile order layout: a CardView root with two image views and four text views,
 * one of which is a LocalizedMiasanmiaTextView. inflate builds the view tree from
 * R.layout.layout_voucher_mobileorder and passes it to bind, which can also be used on its own for
 * an already inflated view. bind looks up the six children in field order. It either returns a
 * binding that holds all of them or throws a NullPointerException naming the first missing id.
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
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutVoucherMobileorderBinding implements ViewBinding {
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
  public final LocalizedMiasanmiaTextView tvOrderTitle;

  private LayoutVoucherMobileorderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivCardBackgroudLogo,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderEvent,
      @NonNull TextView tvOrderLocation, @NonNull LocalizedMiasanmiaTextView tvOrderTitle) {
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
    // Returns the CardView passed to the constructor, which is the view that inflate created or
    // that bind received.
    return rootView;
  }

  @NonNull
  public static LayoutVoucherMobileorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherMobileorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for the root's layout params; adding
    // the root to parent happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_voucher_mobileorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherMobileorderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it
    // searched for. Example: if ivCardBackgroud and ivCardBackgroudLogo are found but
    // tvOrderDetail is not, the exception names tvOrderDetail, and tvOrderEvent onward are never
    // looked up.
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
      // The found view is cast to LocalizedMiasanmiaTextView at this assignment, so a view with
      // this id of an unrelated class throws ClassCastException here.
      LocalizedMiasanmiaTextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind is given a view that is not a
      // CardView.
      return new LayoutVoucherMobileorderBinding((CardView) rootView, ivCardBackgroud,
          ivCardBackgroudLogo, tvOrderDetail, tvOrderEvent, tvOrderLocation, tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
