/*
 * Wraps the fragment_ticket_old layout in typed references to a filter row, a year spinner and a
 * no-tickets text view, all under a ConstraintLayout root. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id and either returns a filled instance or
 * throws, naming the first id it could not find. Every reference is set once in the constructor,
 * so a binding stays tied to the view tree it was built from.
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

public final class FragmentTicketOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final Spinner spinnerYearFilter;

  @NonNull
  public final LocalizedMiasanmiaTextView tvNoTickets;

  private FragmentTicketOldBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTicketOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so LayoutInflater returns the layout's own root rather
    // than the parent, which is what bind needs. Here parent only supplies layout params, and
    // attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTicketOldBinding((ConstraintLayout) rootView, layoutFilter,
          spinnerYearFilter, tvNoTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
