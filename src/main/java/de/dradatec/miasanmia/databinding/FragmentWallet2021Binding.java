/*
 * Holds typed references to the required views of the fragment_wallet2021 layout, with a
 * CoordinatorLayout as root. It also holds a nested BottomSheetTicketfilterBinding for the
 * included filter sheet. inflate builds the view tree and passes it to bind, which checks eleven
 * ids in a fixed order. bind returns an instance only when all of them are found, and otherwise
 * throws a NullPointerException naming the first missing id. The private constructor is reached
 * only from bind, so the public fields are never null on a returned instance.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentWallet2021Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCardHistory;

  @NonNull
  public final FloatingActionButton fabDebug;

  @NonNull
  public final FloatingActionButton fabTicketAdd;

  @NonNull
  public final FloatingActionButton fabTicketFilter;

  @NonNull
  public final ImageView ivClose;

  /**
   * A binding rather than a view: it is built from the view with id layout_sheet_ticketfilter, so
   * the sheet's own children are reached through this object.
   */
  @NonNull
  public final BottomSheetTicketfilterBinding layoutSheetTicketfilter;

  @NonNull
  public final RecyclerView recViewWalletStack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoTickets;

  @NonNull
  public final LocalizedMiasanmiaTextView tvWalletSubTitle;

  @NonNull
  public final TextView tvWalletTitle;

  private FragmentWallet2021Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCardHistory, @NonNull FloatingActionButton fabDebug,
      @NonNull FloatingActionButton fabTicketAdd, @NonNull FloatingActionButton fabTicketFilter,
      @NonNull ImageView ivClose, @NonNull BottomSheetTicketfilterBinding layoutSheetTicketfilter,
      @NonNull RecyclerView recViewWalletStack, @NonNull TextView tvCount,
      @NonNull TextView tvNoTickets,
      @NonNull LocalizedMiasanmiaTextView tvWalletSubTitle, @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.btnCardHistory = btnCardHistory;
    this.fabDebug = fabDebug;
    this.fabTicketAdd = fabTicketAdd;
    this.fabTicketFilter = fabTicketFilter;
    this.ivClose = ivClose;
    this.layoutSheetTicketfilter = layoutSheetTicketfilter;
    this.recViewWalletStack = recViewWalletStack;
    this.tvCount = tvCount;
    this.tvNoTickets = tvNoTickets;
    this.tvWalletSubTitle = tvWalletSubTitle;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallet2021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallet2021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens through addView below, so the
    // view passed to bind is the layout's root in both cases. A non-null parent still supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallet2021, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallet2021Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first one returning null breaks out with id naming it.
    // For example, if fabDebug is missing, btnCardHistory passes, id becomes R.id.fabDebug, and
    // the throw below names fabDebug. Later views are not checked.
    missingId: {
      id = R.id.btnCardHistory;
      Button btnCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCardHistory == null) {
        break missingId;
      }

      id = R.id.fabDebug;
      FloatingActionButton fabDebug = ViewBindings.findChildViewById(rootView, id);
      if (fabDebug == null) {
        break missingId;
      }

      id = R.id.fabTicketAdd;
      FloatingActionButton fabTicketAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketAdd == null) {
        break missingId;
      }

      id = R.id.fabTicketFilter;
      FloatingActionButton fabTicketFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketFilter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_sheet_ticketfilter;
      // Looked up as a plain View because it is stored as a binding, not a view. The concrete type
      // of this element is left to the sheet's own bind.
      View layout_sheet_ticketfilter = ViewBindings.findChildViewById(rootView, id);
      if (layout_sheet_ticketfilter == null) {
        break missingId;
      }
      // This runs before recViewWalletStack is looked up, and id still holds
      // R.id.layout_sheet_ticketfilter at this point. The nested bind therefore sees the sheet
      // before any later view here is checked.
      BottomSheetTicketfilterBinding layoutSheetTicketfilter = BottomSheetTicketfilterBinding.bind(layout_sheet_ticketfilter);

      id = R.id.recViewWalletStack;
      RecyclerView recViewWalletStack = ViewBindings.findChildViewById(rootView, id);
      if (recViewWalletStack == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNoTickets;
      TextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      id = R.id.tvWalletSubTitle;
      LocalizedMiasanmiaTextView tvWalletSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletSubTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletTitle;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when every child
      // lookup succeeded.
      return new FragmentWallet2021Binding((CoordinatorLayout) rootView, btnCardHistory, fabDebug,
          fabTicketAdd, fabTicketFilter, ivClose, layoutSheetTicketfilter, recViewWalletStack,
          tvCount, tvNoTickets, tvWalletSubTitle, tvWalletTitle);
    }
    // The resource name has the package:type/entry form, so a missing tvCount is reported by name
    // rather than as its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
