/*
 * Holds typed references to the sixteen required child views of the
 * fragment_ticket_overlay_parking layout, plus its ConstraintLayout root. Both inflate overloads
 * end in bind. bind looks up each required id under the given root. It either returns a fully
 * populated instance or throws a NullPointerException that names the first missing id. The
 * constructor is private and bind hands it only non-null views, so every public field is non-null
 * once an instance exists. The fields are final and point at the views of one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentTicketOverlayParkingBinding implements ViewBinding {
  /**
   * The inflated top-level view, reachable only through getRoot. Because bind casts the root, the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnChangeLicensePlate;

  @NonNull
  public final CardView cardViewParking;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final RelativeLayout layoutTicketData;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvParkhausList;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  private FragmentTicketOverlayParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnChangeLicensePlate, @NonNull CardView cardViewParking,
      @NonNull ImageView ivBackground, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout layoutCardBack, @NonNull RelativeLayout layoutNavigation,
      @NonNull RelativeLayout layoutTicketData, @NonNull TextView tvClose, @NonNull TextView tvDate,
      @NonNull TextView tvLeague, @NonNull TextView tvParkhausList, @NonNull TextView tvPlate,
      @NonNull TextView tvSeason, @NonNull TextView tvTeams, @NonNull TextView tvTicketHistoric,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeLicensePlate = btnChangeLicensePlate;
    this.cardViewParking = cardViewParking;
    this.ivBackground = ivBackground;
    this.ivMore = ivMore;
    this.layoutCardBack = layoutCardBack;
    this.layoutNavigation = layoutNavigation;
    this.layoutTicketData = layoutTicketData;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvLeague = tvLeague;
    this.tvParkhausList = tvParkhausList;
    this.tvPlate = tvPlate;
    this.tvSeason = tvSeason;
    this.tvTeams = tvTeams;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOverlayParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the inflater as false, and addView below does it instead. That
    // way bind receives the layout's own root in both cases rather than the parent. A non-null
    // parent still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_parking, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOverlayParkingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing view, and the
    // block is left normally only through the return. The check order decides what is reported. If
    // tvDate and tvTitle are both missing, the tvDate check breaks first and only tvDate is named.
    missingId: {
      id = R.id.btnChangeLicensePlate;
      LocalizedMiasanmiaButton btnChangeLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLicensePlate == null) {
        break missingId;
      }

      id = R.id.cardViewParking;
      CardView cardViewParking = ViewBindings.findChildViewById(rootView, id);
      if (cardViewParking == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutTicketData;
      RelativeLayout layoutTicketData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketData == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvParkhausList;
      TextView tvParkhausList = ViewBindings.findChildViewById(rootView, id);
      if (tvParkhausList == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvTeams;
      TextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.tvTicketHistoric;
      TextView tvTicketHistoric = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHistoric == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all sixteen
      // children were found.
      return new FragmentTicketOverlayParkingBinding((ConstraintLayout) rootView,
          btnChangeLicensePlate, cardViewParking, ivBackground, ivMore, layoutCardBack,
          layoutNavigation, layoutTicketData, tvClose, tvDate, tvLeague, tvParkhausList, tvPlate,
          tvSeason, tvTeams, tvTicketHistoric, tvTitle);
    }
    // getResourceName returns the package:type/entry form. A missing tvDate therefore gives a
    // message ending in something like ":id/tvDate", which is easier to trace than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
