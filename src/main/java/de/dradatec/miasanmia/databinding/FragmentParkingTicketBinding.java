/*
 * Binds the parking-ticket screen's layout to typed fields, so callers reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves each
 * required child by id in a fixed order and stops at the first one absent, throwing with that id's
 * resource name. Otherwise it builds an immutable holder whose root comes back from getRoot. Two
 * entries are nested bindings rather than views, so their own children are reached through them.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingTicketBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the supplied root to ConstraintLayout, so
   * a root of another type fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNext;

  /**
   * Holds the binding object made from the layout_blobs view, not the view itself;
   * layoutParkTicket below works the same way.
   */
  @NonNull
  public final LayoutParkBlobsMiasanmiaBinding layoutBlobs;

  @NonNull
  public final LayoutParkticketBinding layoutParkTicket;

  @NonNull
  public final FrameLayout layoutParkTicketParent;

  @NonNull
  public final AutoCompleteTextView matchSpinner;

  @NonNull
  public final CardView matchSpinnerContainer;

  @NonNull
  public final LinearLayout noParkEventsWarning;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTicketDesc;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTicketInfo;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private FragmentParkingTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnNext, @NonNull LayoutParkBlobsMiasanmiaBinding layoutBlobs,
      @NonNull LayoutParkticketBinding layoutParkTicket,
      @NonNull FrameLayout layoutParkTicketParent, @NonNull AutoCompleteTextView matchSpinner,
      @NonNull CardView matchSpinnerContainer, @NonNull LinearLayout noParkEventsWarning,
      @NonNull LocalizedMiasanmiaTextView tvTicketDesc,
      @NonNull LocalizedMiasanmiaTextView tvTicketInfo,
      @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBlobs = layoutBlobs;
    this.layoutParkTicket = layoutParkTicket;
    this.layoutParkTicketParent = layoutParkTicketParent;
    this.matchSpinner = matchSpinner;
    this.matchSpinnerContainer = matchSpinnerContainer;
    this.noParkEventsWarning = noParkEventsWarning;
    this.tvTicketDesc = tvTicketDesc;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params that suit parent, but leaves adding the view to the check below.
    View root = inflater.inflate(R.layout.fragment_parking_ticket, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches below rootView and yields null when no view carries the id,
      // which sends control past the labelled block.
      LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and the returned binding, not the
      // view, is what the holder keeps.
      LayoutParkBlobsMiasanmiaBinding binding_layoutBlobs = LayoutParkBlobsMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutParkTicket;
      View layoutParkTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkTicket == null) {
        break missingId;
      }
      LayoutParkticketBinding binding_layoutParkTicket = LayoutParkticketBinding.bind(layoutParkTicket);

      id = R.id.layoutParkTicketParent;
      FrameLayout layoutParkTicketParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkTicketParent == null) {
        break missingId;
      }

      id = R.id.matchSpinner;
      AutoCompleteTextView matchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (matchSpinner == null) {
        break missingId;
      }

      id = R.id.matchSpinnerContainer;
      CardView matchSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.noParkEventsWarning;
      LinearLayout noParkEventsWarning = ViewBindings.findChildViewById(rootView, id);
      if (noParkEventsWarning == null) {
        break missingId;
      }

      id = R.id.tvTicketDesc;
      LocalizedMiasanmiaTextView tvTicketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDesc == null) {
        break missingId;
      }

      id = R.id.tvTicketInfo;
      LocalizedMiasanmiaTextView tvTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so the holder never stores null.
      return new FragmentParkingTicketBinding((ConstraintLayout) rootView, btnNext,
          binding_layoutBlobs, binding_layoutParkTicket, layoutParkTicketParent, matchSpinner,
          matchSpinnerContainer, noParkEventsWarning, tvTicketDesc, tvTicketInfo, tvTitle);
    }
    // After a break, id still holds the lookup that failed. For example, if btnNext is found but
    // layout_blobs is not, id is R.id.layout_blobs, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
