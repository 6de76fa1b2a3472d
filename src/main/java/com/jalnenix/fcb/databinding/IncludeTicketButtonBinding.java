/*
 * Binds the include_ticket_button layout, which is inflated straight into a caller-supplied
 * parent, and exposes its ticket button. Because the inflated views join the parent, the parent
 * itself becomes the binding's root.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class IncludeTicketButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ticketButton;

  private IncludeTicketButtonBinding(@NonNull View rootView, @NonNull View ticketButton) {
    this.rootView = rootView;
    this.ticketButton = ticketButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTicketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflation attaches to it and bind searches it, so a null
    // fails fast with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, and bind then searches parent for
    // ticketButton, so getRoot returns parent rather than a newly created view.
    inflater.inflate(R.layout.include_ticket_button, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeTicketButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticketButton;
      View ticketButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketButton == null) {
        break missingId;
      }

      return new IncludeTicketButtonBinding(rootView, ticketButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
