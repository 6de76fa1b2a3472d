/*
 * Builds an object that holds a typed, final reference to each required child view of one layout,
 * so callers read fields instead of searching the view tree. Control enters through inflate, which
 * builds the tree, or through bind, which takes a tree that already exists. Both paths end in
 * bind, which looks up every id in a fixed order and only then calls the private constructor. The
 * result is all-or-nothing: either every reference is present and non-null, or bind throws and no
 * binding is returned. The binding keeps no state beyond these references, and its root must be a
 * ConstraintLayout.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentTicketOverlayMobileorderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the exact View passed to bind, cast to
   * ConstraintLayout, so a layout whose top-level element has another type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields below are each set once in the constructor and never reassigned. Their
   * NonNull marks hold because bind builds the binding only after each lookup has returned a
   * non-null view.
   */
  @NonNull
  public final Button btnCopyClipboard;

  /**
   * Declared with a custom button type. Bind assigns the found view straight to this type, so the
   * layout must give this id a compatible class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LocalizedMiasanmiaButton btnDownloadReceipe;

  @NonNull
  public final LocalizedMiasanmiaButton btnForwardReceipe;

  @NonNull
  public final LocalizedMiasanmiaButton btnFwd;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketLogin;

  /**
   * ivClose and ivCloseMore are separate views with separate ids. Bind looks each one up on its
   * own and fails on whichever is missing first in its order.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivImAlive;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSponsorBottom;

  @NonNull
  public final ImageView ivSponsorTop;

  @NonNull
  public final ImageView ivSuccessLink;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutBlock;

  /**
   * A nested ConstraintLayout inside the root. It is a different view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutCardBack;

  /**
   * RelativeLayout fields such as this one and layoutNavigation take their type from the layout's
   * element class. If the element type in the layout changes, the field type must change to match,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutClipboardLink;

  @NonNull
  public final LinearLayout layoutDialogForwardOrder;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutKiosk;

  @NonNull
  public final LinearLayout layoutLoginInfo;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutReceipt;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final LinearLayout layoutSeat;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final ConstraintLayout layoutSuccessLink;

  @NonNull
  public final LinearLayout layoutTagForwarded;

  /**
   * The only field whose type comes from the flexbox library, so that dependency must be on the
   * classpath whenever this binding is loaded.
   */
  @NonNull
  public final FlexboxLayout layoutTagOngoing;

  @NonNull
  public final LinearLayout layoutTagReceived;

  @NonNull
  public final LinearLayout layoutTagSharing;

  /**
   * Bind checks only that this container exists. It may have no children at the time of binding.
   */
  @NonNull
  public final LinearLayout receipeItems;

  /**
   * The field name is lowercase as given, and bind looks it up with R.id.scrollview. If the id is
   * renamed in the layout but not in bind, that lookup fails at runtime.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBlockDesc;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContentAbos;

  @NonNull
  public final TextView tvContentKern;

  @NonNull
  public final TextView tvContentPreisKat;

  @NonNull
  public final TextView tvContentReceiver;

  @NonNull
  public final TextView tvContentSektor;

  @NonNull
  public final TextView tvCopyClipboard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFeedbackText;

  @NonNull
  public final TextView tvFeedbackTitle;

  /**
   * The LocalizedMiasanmiaTextView fields are looked up and checked in the same way as the plain
   * TextView fields. Only their declared class differs, and that class is enforced by the cast
   * when bind assigns the view.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvForwardText;

  @NonNull
  public final LocalizedMiasanmiaTextView tvForwardTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdLinkError;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKioskDesc;

  @NonNull
  public final TextView tvKioskTitle;

  @NonNull
  public final TextView tvPickupHint;

  @NonNull
  public final TextView tvReceiptTitle;

  @NonNull
  public final TextView tvRowDesc;

  @NonNull
  public final TextView tvRowTitle;

  @NonNull
  public final TextView tvSeatDesc;

  @NonNull
  public final TextView tvSeatTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSponsorTitleBottom;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSponsorTitleTop;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSuccessLink;

  @NonNull
  public final TextView tvTagDelivered;

  @NonNull
  public final TextView tvTagForwarded;

  @NonNull
  public final TextView tvTagReceived;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAbos;

  @NonNull
  public final TextView tvTitleKern;

  @NonNull
  public final TextView tvTitlePreisKat;

  @NonNull
  public final TextView tvTitleReceiver;

  @NonNull
  public final TextView tvTitleSektor;

  /**
   * The constructor is private, so every instance comes from bind and meets the non-null
   * guarantee. Its parameters come in the same order as the field declarations, which is also the
   * order in which bind checks the ids.
   */
  private FragmentTicketOverlayMobileorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyClipboard, @NonNull LocalizedMiasanmiaButton btnDownloadReceipe,
      @NonNull LocalizedMiasanmiaButton btnForwardReceipe, @NonNull LocalizedMiasanmiaButton btnFwd,
      @NonNull LocalizedMiasanmiaButton btnTicketLogin, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivImAlive, @NonNull ImageView ivMore,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivSponsorBottom,
      @NonNull ImageView ivSponsorTop, @NonNull ImageView ivSuccessLink,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutBlock,
      @NonNull ConstraintLayout layoutCardBack, @NonNull RelativeLayout layoutClipboardLink,
      @NonNull LinearLayout layoutDialogForwardOrder, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutKiosk,
      @NonNull LinearLayout layoutLoginInfo, @NonNull RelativeLayout layoutNavigation,
      @NonNull LinearLayout layoutOffline, @NonNull LinearLayout layoutReceipt,
      @NonNull LinearLayout layoutRow, @NonNull LinearLayout layoutSeat,
      @NonNull ConstraintLayout layoutShare, @NonNull LinearLayout layoutSponsor,
      @NonNull ConstraintLayout layoutSuccessLink, @NonNull LinearLayout layoutTagForwarded,
      @NonNull FlexboxLayout layoutTagOngoing, @NonNull LinearLayout layoutTagReceived,
      @NonNull LinearLayout layoutTagSharing, @NonNull LinearLayout receipeItems,
      @NonNull ScrollView scrollview, @NonNull TextView tvBlockDesc, @NonNull TextView tvBlockTitle,
      @NonNull TextView tvClose, @NonNull TextView tvCode, @NonNull TextView tvContentAbos,
      @NonNull TextView tvContentKern, @NonNull TextView tvContentPreisKat,
      @NonNull TextView tvContentReceiver, @NonNull TextView tvContentSektor,
      @NonNull TextView tvCopyClipboard, @NonNull TextView tvDate, @NonNull TextView tvEvent,
      @NonNull TextView tvFeedbackText, @NonNull TextView tvFeedbackTitle,
      @NonNull LocalizedMiasanmiaTextView tvForwardText,
      @NonNull LocalizedMiasanmiaTextView tvForwardTitle,
      @NonNull LocalizedMiasanmiaTextView tvFwdLinkError, @NonNull TextView tvInfo,
      @NonNull TextView tvKioskDesc, @NonNull TextView tvKioskTitle, @NonNull TextView tvPickupHint,
      @NonNull TextView tvReceiptTitle, @NonNull TextView tvRowDesc, @NonNull TextView tvRowTitle,
      @NonNull TextView tvSeatDesc, @NonNull TextView tvSeatTitle,
      @NonNull LocalizedMiasanmiaTextView tvSponsorTitleBottom,
      @NonNull LocalizedMiasanmiaTextView tvSponsorTitleTop,
      @NonNull LocalizedMiasanmiaTextView tvSuccessLink, @NonNull TextView tvTagDelivered,
      @NonNull TextView tvTagForwarded, @NonNull TextView tvTagReceived,
      @NonNull TextView tvTicketHistoric, @NonNull TextView tvTitle, @NonNull TextView tvTitleAbos,
      @NonNull TextView tvTitleKern, @NonNull TextView tvTitlePreisKat,
      @NonNull TextView tvTitleReceiver, @NonNull TextView tvTitleSektor) {
    // Plain reference copies with no checks. Every view was already checked in bind before this
    // constructor runs.
    this.rootView = rootView;
    this.btnCopyClipboard = btnCopyClipboard;
    this.btnDownloadReceipe = btnDownloadReceipe;
    this.btnForwardReceipe = btnForwardReceipe;
    this.btnFwd = btnFwd;
    this.btnTicketLogin = btnTicketLogin;
    this.ivClose = ivClose;
    this.ivCloseMore = ivCloseMore;
    this.ivImAlive = ivImAlive;
    this.ivMore = ivMore;
    this.ivQRCode = ivQRCode;
    this.ivSponsorBottom = ivSponsorBottom;
    this.ivSponsorTop = ivSponsorTop;
    this.ivSuccessLink = ivSuccessLink;
    this.layoutActions = layoutActions;
    this.layoutBlock = layoutBlock;
    this.layoutCardBack = layoutCardBack;
    this.layoutClipboardLink = layoutClipboardLink;
    this.layoutDialogForwardOrder = layoutDialogForwardOrder;
    this.layoutFeedback = layoutFeedback;
    this.layoutInfo = layoutInfo;
    this.layoutKiosk = layoutKiosk;
    this.layoutLoginInfo = layoutLoginInfo;
    this.layoutNavigation = layoutNavigation;
    this.layoutOffline = layoutOffline;
    this.layoutReceipt = layoutReceipt;
    this.layoutRow = layoutRow;
    this.layoutSeat = layoutSeat;
    this.layoutShare = layoutShare;
    this.layoutSponsor = layoutSponsor;
    this.layoutSuccessLink = layoutSuccessLink;
    this.layoutTagForwarded = layoutTagForwarded;
    this.layoutTagOngoing = layoutTagOngoing;
    this.layoutTagReceived = layoutTagReceived;
    this.layoutTagSharing = layoutTagSharing;
    this.receipeItems = receipeItems;
    this.scrollview = scrollview;
    this.tvBlockDesc = tvBlockDesc;
    this.tvBlockTitle = tvBlockTitle;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvContentAbos = tvContentAbos;
    this.tvContentKern = tvContentKern;
    this.tvContentPreisKat = tvContentPreisKat;
    this.tvContentReceiver = tvContentReceiver;
    this.tvContentSektor = tvContentSektor;
    this.tvCopyClipboard = tvCopyClipboard;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvFeedbackText = tvFeedbackText;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvForwardText = tvForwardText;
    this.tvForwardTitle = tvForwardTitle;
    this.tvFwdLinkError = tvFwdLinkError;
    this.tvInfo = tvInfo;
    this.tvKioskDesc = tvKioskDesc;
    this.tvKioskTitle = tvKioskTitle;
    this.tvPickupHint = tvPickupHint;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvRowDesc = tvRowDesc;
    this.tvRowTitle = tvRowTitle;
    this.tvSeatDesc = tvSeatDesc;
    this.tvSeatTitle = tvSeatTitle;
    this.tvSponsorTitleBottom = tvSponsorTitleBottom;
    this.tvSponsorTitleTop = tvSponsorTitleTop;
    this.tvSuccessLink = tvSuccessLink;
    this.tvTagDelivered = tvTagDelivered;
    this.tvTagForwarded = tvTagForwarded;
    this.tvTagReceived = tvTagReceived;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
    this.tvTitleAbos = tvTitleAbos;
    this.tvTitleKern = tvTitleKern;
    this.tvTitlePreisKat = tvTitlePreisKat;
    this.tvTitleReceiver = tvTitleReceiver;
    this.tvTitleSektor = tvTitleSektor;
  }

  /**
   * Implements the ViewBinding contract and returns the same ConstraintLayout instance on every
   * call, so callers can add it to a hierarchy or use it as their content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup or allocation happens here, because the root was fixed at construction.
    return rootView;
  }

  /**
   * Convenience form that inflates the layout without a parent and without attaching it.
   */
  @NonNull
  public static FragmentTicketOverlayMobileorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no parent-based layout params to the new root.
    // The tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it if asked, and then hands the new root to bind for the
   * lookups.
   */
  @NonNull
  public static FragmentTicketOverlayMobileorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attachToParent is true. The parent is still
    // passed so the root gets layout params generated from it. With false, inflate returns the new
    // root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_mobileorder, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      // addView appends the root as the last child of parent and keeps the layout params it
      // received during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing, bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and builds the binding, or throws
   * NullPointerException naming the first id that could not be found. It accepts a tree from
   * inflate or one supplied by the caller.
   */
  @NonNull
  public static FragmentTicketOverlayMobileorderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // with its id kept for the error message.
    int id;
    // Code inside the labeled block always ends in the return, so the lines after the block run
    // only through break missingId, with id holding the lookup that failed.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.btnCopyClipboard;
      // findChildViewById is generic, so its result is cast to the local variable's type at this
      // assignment. A view of an incompatible class under this id throws ClassCastException here
      // instead of producing null.
      Button btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyClipboard == null) {
        // A break stops all later lookups, so only the first missing id in this order is reported,
        // even if several views are absent.
        break missingId;
      }

      id = R.id.btnDownloadReceipe;
      LocalizedMiasanmiaButton btnDownloadReceipe = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadReceipe == null) {
        break missingId;
      }

      id = R.id.btnForwardReceipe;
      LocalizedMiasanmiaButton btnForwardReceipe = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardReceipe == null) {
        break missingId;
      }

      id = R.id.btnFwd;
      LocalizedMiasanmiaButton btnFwd = ViewBindings.findChildViewById(rootView, id);
      if (btnFwd == null) {
        break missingId;
      }

      id = R.id.btnTicketLogin;
      LocalizedMiasanmiaButton btnTicketLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketLogin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivImAlive;
      ImageView ivImAlive = ViewBindings.findChildViewById(rootView, id);
      if (ivImAlive == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivSponsorBottom;
      ImageView ivSponsorBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorBottom == null) {
        break missingId;
      }

      id = R.id.ivSponsorTop;
      ImageView ivSponsorTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorTop == null) {
        break missingId;
      }

      id = R.id.ivSuccessLink;
      ImageView ivSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessLink == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutBlock;
      LinearLayout layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      // The lookup matches by id anywhere under rootView. It does not check where in the hierarchy
      // the view sits.
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutClipboardLink;
      RelativeLayout layoutClipboardLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutClipboardLink == null) {
        break missingId;
      }

      id = R.id.layoutDialogForwardOrder;
      LinearLayout layoutDialogForwardOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogForwardOrder == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutKiosk;
      LinearLayout layoutKiosk = ViewBindings.findChildViewById(rootView, id);
      if (layoutKiosk == null) {
        break missingId;
      }

      id = R.id.layoutLoginInfo;
      LinearLayout layoutLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInfo == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      LinearLayout layoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layoutReceipt;
      LinearLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.layoutSeat;
      LinearLayout layoutSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeat == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutSponsor;
      LinearLayout layoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsor == null) {
        break missingId;
      }

      id = R.id.layoutSuccessLink;
      ConstraintLayout layoutSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessLink == null) {
        break missingId;
      }

      id = R.id.layoutTagForwarded;
      LinearLayout layoutTagForwarded = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagForwarded == null) {
        break missingId;
      }

      id = R.id.layoutTagOngoing;
      // Same lookup as the others. The FlexboxLayout type comes only from this assignment, not
      // from the id.
      FlexboxLayout layoutTagOngoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagOngoing == null) {
        break missingId;
      }

      id = R.id.layoutTagReceived;
      LinearLayout layoutTagReceived = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagReceived == null) {
        break missingId;
      }

      id = R.id.layoutTagSharing;
      LinearLayout layoutTagSharing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagSharing == null) {
        break missingId;
      }

      id = R.id.receipeItems;
      LinearLayout receipeItems = ViewBindings.findChildViewById(rootView, id);
      if (receipeItems == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvBlockDesc;
      TextView tvBlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDesc == null) {
        break missingId;
      }

      id = R.id.tvBlockTitle;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContentAbos;
      TextView tvContentAbos = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAbos == null) {
        break missingId;
      }

      id = R.id.tvContentKern;
      TextView tvContentKern = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKern == null) {
        break missingId;
      }

      id = R.id.tvContentPreisKat;
      TextView tvContentPreisKat = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPreisKat == null) {
        break missingId;
      }

      id = R.id.tvContentReceiver;
      TextView tvContentReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReceiver == null) {
        break missingId;
      }

      id = R.id.tvContentSektor;
      TextView tvContentSektor = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSektor == null) {
        break missingId;
      }

      id = R.id.tvCopyClipboard;
      TextView tvCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyClipboard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvFeedbackText;
      TextView tvFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvForwardText;
      // Custom text view types are found like any other view. The cast at this assignment is what
      // ties this id to the custom class.
      LocalizedMiasanmiaTextView tvForwardText = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardText == null) {
        break missingId;
      }

      id = R.id.tvForwardTitle;
      LocalizedMiasanmiaTextView tvForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardTitle == null) {
        break missingId;
      }

      id = R.id.tvFwdLinkError;
      LocalizedMiasanmiaTextView tvFwdLinkError = ViewBindings.findChildViewById(rootView, id);
      if (tvFwdLinkError == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvKioskDesc;
      TextView tvKioskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskDesc == null) {
        break missingId;
      }

      id = R.id.tvKioskTitle;
      TextView tvKioskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskTitle == null) {
        break missingId;
      }

      id = R.id.tvPickupHint;
      TextView tvPickupHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupHint == null) {
        break missingId;
      }

      id = R.id.tvReceiptTitle;
      TextView tvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tvRowDesc;
      TextView tvRowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRowDesc == null) {
        break missingId;
      }

      id = R.id.tvRowTitle;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatDesc;
      TextView tvSeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatDesc == null) {
        break missingId;
      }

      id = R.id.tvSeatTitle;
      TextView tvSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTitle == null) {
        break missingId;
      }

      id = R.id.tvSponsorTitleBottom;
      // Example of the failure path: if every id up to tvSeatTitle is found but
      // tvSponsorTitleBottom is missing, the block breaks here with id set to
      // R.id.tvSponsorTitleBottom, and the later ids are never looked up.
      LocalizedMiasanmiaTextView tvSponsorTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvSponsorTitleTop;
      LocalizedMiasanmiaTextView tvSponsorTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitleTop == null) {
        break missingId;
      }

      id = R.id.tvSuccessLink;
      LocalizedMiasanmiaTextView tvSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLink == null) {
        break missingId;
      }

      id = R.id.tvTagDelivered;
      TextView tvTagDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDelivered == null) {
        break missingId;
      }

      id = R.id.tvTagForwarded;
      TextView tvTagForwarded = ViewBindings.findChildViewById(rootView, id);
      if (tvTagForwarded == null) {
        break missingId;
      }

      id = R.id.tvTagReceived;
      TextView tvTagReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReceived == null) {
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

      id = R.id.tvTitleAbos;
      TextView tvTitleAbos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAbos == null) {
        break missingId;
      }

      id = R.id.tvTitleKern;
      TextView tvTitleKern = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKern == null) {
        break missingId;
      }

      id = R.id.tvTitlePreisKat;
      TextView tvTitlePreisKat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePreisKat == null) {
        break missingId;
      }

      id = R.id.tvTitleReceiver;
      TextView tvTitleReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceiver == null) {
        break missingId;
      }

      id = R.id.tvTitleSektor;
      // The final lookup. If it succeeds, control reaches the return below and the code after the
      // labeled block is skipped.
      TextView tvTitleSektor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSektor == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The arguments must stay in constructor
      // parameter order: many of them share a type, so a swap would still compile but bind the
      // wrong views. The cast of rootView to ConstraintLayout also happens here, after all
      // lookups.
      return new FragmentTicketOverlayMobileorderBinding((ConstraintLayout) rootView,
          btnCopyClipboard, btnDownloadReceipe, btnForwardReceipe, btnFwd, btnTicketLogin, ivClose,
          ivCloseMore, ivImAlive, ivMore, ivQRCode, ivSponsorBottom, ivSponsorTop, ivSuccessLink,
          layoutActions, layoutBlock, layoutCardBack, layoutClipboardLink, layoutDialogForwardOrder,
          layoutFeedback, layoutInfo, layoutKiosk, layoutLoginInfo, layoutNavigation, layoutOffline,
          layoutReceipt, layoutRow, layoutSeat, layoutShare, layoutSponsor, layoutSuccessLink,
          layoutTagForwarded, layoutTagOngoing, layoutTagReceived, layoutTagSharing, receipeItems,
          scrollview, tvBlockDesc, tvBlockTitle, tvClose, tvCode, tvContentAbos, tvContentKern,
          tvContentPreisKat, tvContentReceiver, tvContentSektor, tvCopyClipboard, tvDate, tvEvent,
          tvFeedbackText, tvFeedbackTitle, tvForwardText, tvForwardTitle, tvFwdLinkError, tvInfo,
          tvKioskDesc, tvKioskTitle, tvPickupHint, tvReceiptTitle, tvRowDesc, tvRowTitle,
          tvSeatDesc, tvSeatTitle, tvSponsorTitleBottom, tvSponsorTitleTop, tvSuccessLink,
          tvTagDelivered, tvTagForwarded, tvTagReceived, tvTicketHistoric, tvTitle, tvTitleAbos,
          tvTitleKern, tvTitlePreisKat, tvTitleReceiver, tvTitleSektor);
    }
    // Turns the numeric id into its resource name for the message. In the example above, the name
    // is a full resource name ending in id/tvSponsorTitleBottom.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches callers of both bind and inflate, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
