/*
 * Binds the ticket layout's filter container, year-filter spinner and a text view to typed fields.
 * inflate produces the root and calls bind, which resolves the three ids in order. bind throws
 * naming the first missing one, or otherwise builds a holder whose root is returned by getRoot.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final Spinner spinnerYearFilter;

  @NonNull
  public final LocalizedMiasanmiaTextView tvNoTickets;

  private FragmentTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutFilter, @NonNull Spinner spinnerYearFilter,
      @NonNull LocalizedMiasanmiaTextView tvNoTickets) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.spinnerYearFilter = spinnerYearFilter;
    this.tvNoTickets = tvNoTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params.
    // Attaching then happens only below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run layoutFilter, spinnerYearFilter, tvNoTickets. If the first two are found and
      // the last is not, id ends as R.id.tvNoTickets and the thrown message names it.
      id = R.id.layoutFilter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.spinnerYearFilter;
      Spinner spinnerYearFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYearFilter == null) {
        break missingId;
      }

      id = R.id.tvNoTickets;
      LocalizedMiasanmiaTextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      // All three views were found by this point; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentTicketBinding((ConstraintLayout) rootView, layoutFilter, spinnerYearFilter,
          tvNoTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
