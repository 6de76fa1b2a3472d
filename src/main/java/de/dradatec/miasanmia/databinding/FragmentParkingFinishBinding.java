/*
 * Holds typed references to the views of the parking-finish layout: a ScrollView root, the
 * btnNewTicket and btnWallet buttons, two LinearLayouts, two text views and a nested
 * LayoutTicketBinding for the included ticket section. Both inflate overloads end in bind, and
 * callers may also call bind on a root they already hold. bind resolves each required child by id
 * in a fixed order. It then either builds the instance through the private constructor or throws,
 * naming the first id it could not find, so a returned binding never holds a null field.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingFinishBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNewTicket;

  @NonNull
  public final LocalizedMiasanmiaButton btnWallet;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Not a plain view but a second binding, built in bind from the child whose id is layoutTicket.
   */
  @NonNull
  public final LayoutTicketBinding layoutTicket;

  @NonNull
  public final LocalizedMiasanmiaTextView parkTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvParkFinish;

  private FragmentParkingFinishBinding(@NonNull ScrollView rootView,
      @NonNull LocalizedMiasanmiaButton btnNewTicket, @NonNull LocalizedMiasanmiaButton btnWallet,
      @NonNull LinearLayout containerLinks, @NonNull LinearLayout layoutButton,
      @NonNull LayoutTicketBinding layoutTicket, @NonNull LocalizedMiasanmiaTextView parkTitle,
      @NonNull LocalizedMiasanmiaTextView tvParkFinish) {
    this.rootView = rootView;
    this.btnNewTicket = btnNewTicket;
    this.btnWallet = btnWallet;
    this.containerLinks = containerLinks;
    this.layoutButton = layoutButton;
    this.layoutTicket = layoutTicket;
    this.parkTitle = parkTitle;
    this.tvParkFinish = tvParkFinish;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere;
    // the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs; a non-null parent still supplies layout parameters, and attaching is done afterwards
    // with addView.
    View root = inflater.inflate(R.layout.fragment_parking_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingFinishBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and falling through
    // to the throw with id still set to the failed lookup; e.g. if only btnWallet is absent,
    // btnNewTicket is found first, then id is left at R.id.btnWallet.
    missingId: {
      id = R.id.btnNewTicket;
      LocalizedMiasanmiaButton btnNewTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnNewTicket == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      LocalizedMiasanmiaButton btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.containerLinks;
      LinearLayout containerLinks = ViewBindings.findChildViewById(rootView, id);
      if (containerLinks == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      View layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any exception it raises surfaces
      // before parkTitle and tvParkFinish are checked.
      LayoutTicketBinding binding_layoutTicket = LayoutTicketBinding.bind(layoutTicket);

      id = R.id.parkTitle;
      LocalizedMiasanmiaTextView parkTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkTitle == null) {
        break missingId;
      }

      id = R.id.tvParkFinish;
      LocalizedMiasanmiaTextView tvParkFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvParkFinish == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be this layout's ScrollView root; any other
      // root type throws ClassCastException even when every child is present.
      return new FragmentParkingFinishBinding((ScrollView) rootView, btnNewTicket, btnWallet,
          containerLinks, layoutButton, binding_layoutTicket, parkTitle, tvParkFinish);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/tvParkFinish
    // for the last lookup, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
