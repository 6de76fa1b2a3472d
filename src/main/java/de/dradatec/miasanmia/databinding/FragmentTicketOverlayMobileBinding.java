/*
 * Gives typed access to the views of the fragment_ticket_overlay_mobile layout, so callers use
 * fields instead of repeated findViewById calls. Control comes in through one of the two inflate
 * overloads, which inflate the layout and pass its root to bind, or directly through bind when the
 * view tree already exists. bind looks up each id in a fixed order, stops at the first id it
 * cannot find and throws, and otherwise passes every found view to the private constructor, which
 * only copies them into final fields. The wallet button and the mobile ordering sheet are kept as
 * nested binding objects built from their own root views rather than as plain views. After
 * construction nothing changes: getRoot returns the CoordinatorLayout root and each field keeps
 * the view it was given.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * this layout. The constructor is private, so instances come only from bind, and bind throws
 * before construction if any view is absent, so a binding object never has a null field.
 */
public final class FragmentTicketOverlayMobileBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the view it receives to this type; a layout with
   * a different root class fails that cast with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field's type must match the element class the layout declares for its id, or be a
   * supertype of it. Changing a view's class in the layout means changing three places together:
   * this field, the matching constructor parameter, and the typed local in bind.
   */
  @NonNull
  public final LocalizedMiasanmiaButton btn3DArena;

  @NonNull
  public final LocalizedMiasanmiaButton btnCancel;

  /**
   * Declared as a plain Button, while most other buttons here are LocalizedMiasanmiaButton, so
   * only the Button API is reachable through this field without a cast.
   */
  @NonNull
  public final Button btnCopyClipboard;

  @NonNull
  public final LocalizedMiasanmiaButton btnDownloadMobile;

  @NonNull
  public final LocalizedMiasanmiaButton btnDownloadPDF;

  @NonNull
  public final LocalizedMiasanmiaButton btnFetchKeyManually;

  @NonNull
  public final LocalizedMiasanmiaButton btnForwardSingle;

  @NonNull
  public final LocalizedMiasanmiaButton btnFwd;

  @NonNull
  public final LocalizedMiasanmiaButton btnLicensePlateRegistration;

  @NonNull
  public final LocalizedMiasanmiaButton btnReject;

  @NonNull
  public final LocalizedMiasanmiaButton btnRejectInvitation;

  @NonNull
  public final LocalizedMiasanmiaButton btnTestAction;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketLogin;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketMarketAdd;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketMarketRemove;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketWebShop;

  @NonNull
  public final RadioGroup groupOptions;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivDialogRejectClose;

  @NonNull
  public final ImageView ivDialogRejectSuccess;

  @NonNull
  public final ImageView ivImAlive;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQRCode;

  /**
   * Despite the iv prefix this is a RelativeLayout, not an ImageView, so ImageView setters such as
   * setImageResource cannot be called on it; bind looks it up with the same type.
   */
  @NonNull
  public final RelativeLayout ivQRLock;

  @NonNull
  public final ImageView ivSponsor;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivSuccessLink;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * FlexboxLayout comes from the separate flexbox library, so this class needs that dependency to
   * compile, and the same holds for layoutTools.
   */
  @NonNull
  public final FlexboxLayout layoutAccreditationOptions;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final LinearLayout layoutButtons3d;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final ConstraintLayout layoutCardBackDetail;

  @NonNull
  public final RelativeLayout layoutClipboardLink;

  /**
   * Bound from the snake-case id layout_container_block_row, and layoutContainerBlockSeat is bound
   * from layout_container_block_seat. A search of the layout for the field name will not find
   * either view.
   */
  @NonNull
  public final LinearLayout layoutContainerBlockRow;

  @NonNull
  public final LinearLayout layoutContainerBlockSeat;

  @NonNull
  public final LinearLayout layoutDialogReject;

  @NonNull
  public final ConstraintLayout layoutDialogRejectSuccess;

  @NonNull
  public final LinearLayout layoutDialogShare;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by id and passes it
   * to AddToGoogleWalletButtonBinding.bind, so views inside that included layout are reached
   * through this object and not through fields of this class.
   */
  @NonNull
  public final AddToGoogleWalletButtonBinding layoutGoogleWalletButton;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLoginInfo;

  @NonNull
  public final LinearLayout layoutLoginInfo2;

  @NonNull
  public final LinearLayout layoutMatchesDetail;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutOffline2;

  @NonNull
  public final ConstraintLayout layoutReject;

  @NonNull
  public final LinearLayout layoutSeatInfo;

  @NonNull
  public final ConstraintLayout layoutShare;

  /**
   * Like layoutGoogleWalletButton, this is a nested binding, built from the view whose id is
   * layout_sheet_mobileordering rather than from a view with this camel-case name.
   */
  @NonNull
  public final BottomSheetMobileorderingBinding layoutSheetMobileordering;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final ConstraintLayout layoutSuccessLink;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutTicketCode;

  @NonNull
  public final RelativeLayout layoutTicketData;

  @NonNull
  public final FlexboxLayout layoutTools;

  @NonNull
  public final LinearProgressIndicator progressFetchKey;

  /**
   * Comes from the id radio_link, and radioMail below comes from radio_mail; both are also
   * reachable as children of whatever group holds them in the layout, but this binding exposes
   * them directly.
   */
  @NonNull
  public final RadioButton radioLink;

  @NonNull
  public final RadioButton radioMail;

  /**
   * A RecyclerView displays nothing until it has both an adapter and a layout manager, and this
   * binding sets neither, so the code that uses it must provide them.
   */
  @NonNull
  public final RecyclerView recViewMatches;

  /**
   * A framework ScrollView, while scrollviewDetail is an androidx NestedScrollView, so the two
   * fields offer different scrolling APIs and cannot be swapped without changing the layout
   * element as well.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final NestedScrollView scrollviewDetail;

  /**
   * In the Material library the TextInputEditText holds the typed text and its TextInputLayout
   * wrapper, tlEmailAddress, shows hints and errors, so text is read here and error messages are
   * normally set on the layout field.
   */
  @NonNull
  public final TextInputEditText tiEmailAddress;

  @NonNull
  public final TextInputLayout tlEmailAddress;

  @NonNull
  public final TextView tvBlockCategory;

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

  /**
   * Some text fields are LocalizedMiasanmiaTextView and the rest are plain TextView. The same rule
   * as for the buttons applies: the field type follows the element class in the layout.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvDialogRejectTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvDialogShareTitle;

  /**
   * Bound from the snake-case id tv_encrypted_code_advice, so the layout spells this view
   * differently from the field.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvEncryptedCodeAdvice;

  @NonNull
  public final LocalizedMiasanmiaTextView tvError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdLinkError;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvMatchesTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LocalizedMiasanmiaTextView tvReject;

  @NonNull
  public final TextView tvSeatBlock;

  @NonNull
  public final TextView tvSeatBlockVal;

  @NonNull
  public final TextView tvSeatRow;

  @NonNull
  public final TextView tvSeatRowVal;

  @NonNull
  public final TextView tvSeatSeat;

  @NonNull
  public final TextView tvSeatSeatVal;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSuccessLink;

  @NonNull
  public final TextView tvTicketHelp;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAbos;

  @NonNull
  public final TextView tvTitleKern;

  @NonNull
  public final TextView tvTitleOptions;

  @NonNull
  public final TextView tvTitlePreisKat;

  @NonNull
  public final TextView tvTitleReceiver;

  @NonNull
  public final TextView tvTitleSektor;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Only stores its arguments and does no lookups or checks, so the fields are non-null only
   * because bind rejects every missing view before calling it. Parameters follow the field order,
   * which is also the order bind passes them in. Many share a type, so swapping two arguments of
   * the same type would still compile and would bind the wrong views.
   */
  private FragmentTicketOverlayMobileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LocalizedMiasanmiaButton btn3DArena, @NonNull LocalizedMiasanmiaButton btnCancel,
      @NonNull Button btnCopyClipboard, @NonNull LocalizedMiasanmiaButton btnDownloadMobile,
      @NonNull LocalizedMiasanmiaButton btnDownloadPDF,
      @NonNull LocalizedMiasanmiaButton btnFetchKeyManually,
      @NonNull LocalizedMiasanmiaButton btnForwardSingle, @NonNull LocalizedMiasanmiaButton btnFwd,
      @NonNull LocalizedMiasanmiaButton btnLicensePlateRegistration,
      @NonNull LocalizedMiasanmiaButton btnReject,
      @NonNull LocalizedMiasanmiaButton btnRejectInvitation,
      @NonNull LocalizedMiasanmiaButton btnTestAction,
      @NonNull LocalizedMiasanmiaButton btnTicketLogin,
      @NonNull LocalizedMiasanmiaButton btnTicketMarketAdd,
      @NonNull LocalizedMiasanmiaButton btnTicketMarketRemove,
      @NonNull LocalizedMiasanmiaButton btnTicketWebShop, @NonNull RadioGroup groupOptions,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundDetail,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseMore,
      @NonNull ImageView ivDialogRejectClose, @NonNull ImageView ivDialogRejectSuccess,
      @NonNull ImageView ivImAlive, @NonNull ImageView ivLock, @NonNull ImageView ivMore,
      @NonNull ImageView ivQRCode, @NonNull RelativeLayout ivQRLock, @NonNull ImageView ivSponsor,
      @NonNull ImageView ivSuccess, @NonNull ImageView ivSuccessLink,
      @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @NonNull FlexboxLayout layoutAccreditationOptions, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutBlocks, @NonNull LinearLayout layoutButtons3d,
      @NonNull ConstraintLayout layoutCardBack, @NonNull ConstraintLayout layoutCardBackDetail,
      @NonNull RelativeLayout layoutClipboardLink, @NonNull LinearLayout layoutContainerBlockRow,
      @NonNull LinearLayout layoutContainerBlockSeat, @NonNull LinearLayout layoutDialogReject,
      @NonNull ConstraintLayout layoutDialogRejectSuccess,
      @NonNull LinearLayout layoutDialogShare,
      @NonNull AddToGoogleWalletButtonBinding layoutGoogleWalletButton,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutLoginInfo,
      @NonNull LinearLayout layoutLoginInfo2, @NonNull LinearLayout layoutMatchesDetail,
      @NonNull RelativeLayout layoutNavigation, @NonNull LinearLayout layoutOffline,
      @NonNull LinearLayout layoutOffline2, @NonNull ConstraintLayout layoutReject,
      @NonNull LinearLayout layoutSeatInfo, @NonNull ConstraintLayout layoutShare,
      @NonNull BottomSheetMobileorderingBinding layoutSheetMobileordering,
      @NonNull ConstraintLayout layoutSuccess, @NonNull ConstraintLayout layoutSuccessLink,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutTicketCode,
      @NonNull RelativeLayout layoutTicketData, @NonNull FlexboxLayout layoutTools,
      @NonNull LinearProgressIndicator progressFetchKey, @NonNull RadioButton radioLink,
      @NonNull RadioButton radioMail, @NonNull RecyclerView recViewMatches,
      @NonNull ScrollView scrollview, @NonNull NestedScrollView scrollviewDetail,
      @NonNull TextInputEditText tiEmailAddress, @NonNull TextInputLayout tlEmailAddress,
      @NonNull TextView tvBlockCategory, @NonNull TextView tvClose, @NonNull TextView tvCode,
      @NonNull TextView tvContentAbos, @NonNull TextView tvContentKern,
      @NonNull TextView tvContentPreisKat, @NonNull TextView tvContentReceiver,
      @NonNull TextView tvContentSektor, @NonNull TextView tvCopyClipboard,
      @NonNull LocalizedMiasanmiaTextView tvDialogRejectTitle,
      @NonNull LocalizedMiasanmiaTextView tvDialogShareTitle,
      @NonNull LocalizedMiasanmiaTextView tvEncryptedCodeAdvice,
      @NonNull LocalizedMiasanmiaTextView tvError, @NonNull LocalizedMiasanmiaTextView tvFwdError,
      @NonNull LocalizedMiasanmiaTextView tvFwdLinkError, @NonNull TextView tvHead,
      @NonNull TextView tvInfo, @NonNull TextView tvInfo2, @NonNull TextView tvLeague,
      @NonNull TextView tvMatchesTitle, @NonNull TextView tvMore,
      @NonNull LocalizedMiasanmiaTextView tvReject, @NonNull TextView tvSeatBlock,
      @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow, @NonNull TextView tvSeatRowVal,
      @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal,
      @NonNull LocalizedMiasanmiaTextView tvSuccessLink, @NonNull TextView tvTicketHelp,
      @NonNull TextView tvTicketHistoric, @NonNull TextView tvTitle, @NonNull TextView tvTitleAbos,
      @NonNull TextView tvTitleKern, @NonNull TextView tvTitleOptions,
      @NonNull TextView tvTitlePreisKat, @NonNull TextView tvTitleReceiver,
      @NonNull TextView tvTitleSektor, @NonNull TextView tvVipInfo) {
    // rootView stays private and is exposed only through getRoot, unlike the public child fields.
    this.rootView = rootView;
    this.btn3DArena = btn3DArena;
    this.btnCancel = btnCancel;
    this.btnCopyClipboard = btnCopyClipboard;
    this.btnDownloadMobile = btnDownloadMobile;
    this.btnDownloadPDF = btnDownloadPDF;
    this.btnFetchKeyManually = btnFetchKeyManually;
    this.btnForwardSingle = btnForwardSingle;
    this.btnFwd = btnFwd;
    this.btnLicensePlateRegistration = btnLicensePlateRegistration;
    this.btnReject = btnReject;
    this.btnRejectInvitation = btnRejectInvitation;
    this.btnTestAction = btnTestAction;
    this.btnTicketLogin = btnTicketLogin;
    this.btnTicketMarketAdd = btnTicketMarketAdd;
    this.btnTicketMarketRemove = btnTicketMarketRemove;
    this.btnTicketWebShop = btnTicketWebShop;
    this.groupOptions = groupOptions;
    this.ivBackground = ivBackground;
    this.ivBackgroundDetail = ivBackgroundDetail;
    this.ivClose = ivClose;
    this.ivCloseMore = ivCloseMore;
    this.ivDialogRejectClose = ivDialogRejectClose;
    this.ivDialogRejectSuccess = ivDialogRejectSuccess;
    this.ivImAlive = ivImAlive;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.ivQRCode = ivQRCode;
    this.ivQRLock = ivQRLock;
    this.ivSponsor = ivSponsor;
    this.ivSuccess = ivSuccess;
    this.ivSuccessLink = ivSuccessLink;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.layoutAccreditationOptions = layoutAccreditationOptions;
    this.layoutActions = layoutActions;
    this.layoutBlocks = layoutBlocks;
    this.layoutButtons3d = layoutButtons3d;
    this.layoutCardBack = layoutCardBack;
    this.layoutCardBackDetail = layoutCardBackDetail;
    this.layoutClipboardLink = layoutClipboardLink;
    this.layoutContainerBlockRow = layoutContainerBlockRow;
    this.layoutContainerBlockSeat = layoutContainerBlockSeat;
    this.layoutDialogReject = layoutDialogReject;
    this.layoutDialogRejectSuccess = layoutDialogRejectSuccess;
    this.layoutDialogShare = layoutDialogShare;
    // Stores the nested binding object that bind built, not the raw included view it found.
    this.layoutGoogleWalletButton = layoutGoogleWalletButton;
    this.layoutInfo = layoutInfo;
    this.layoutLoginInfo = layoutLoginInfo;
    this.layoutLoginInfo2 = layoutLoginInfo2;
    this.layoutMatchesDetail = layoutMatchesDetail;
    this.layoutNavigation = layoutNavigation;
    this.layoutOffline = layoutOffline;
    this.layoutOffline2 = layoutOffline2;
    this.layoutReject = layoutReject;
    this.layoutSeatInfo = layoutSeatInfo;
    this.layoutShare = layoutShare;
    // As with the wallet button, the stored value is the binding built from the sheet's root view.
    this.layoutSheetMobileordering = layoutSheetMobileordering;
    this.layoutSuccess = layoutSuccess;
    this.layoutSuccessLink = layoutSuccessLink;
    this.layoutText = layoutText;
    this.layoutTicketCode = layoutTicketCode;
    this.layoutTicketData = layoutTicketData;
    this.layoutTools = layoutTools;
    this.progressFetchKey = progressFetchKey;
    this.radioLink = radioLink;
    this.radioMail = radioMail;
    this.recViewMatches = recViewMatches;
    this.scrollview = scrollview;
    this.scrollviewDetail = scrollviewDetail;
    this.tiEmailAddress = tiEmailAddress;
    this.tlEmailAddress = tlEmailAddress;
    this.tvBlockCategory = tvBlockCategory;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvContentAbos = tvContentAbos;
    this.tvContentKern = tvContentKern;
    this.tvContentPreisKat = tvContentPreisKat;
    this.tvContentReceiver = tvContentReceiver;
    this.tvContentSektor = tvContentSektor;
    this.tvCopyClipboard = tvCopyClipboard;
    this.tvDialogRejectTitle = tvDialogRejectTitle;
    this.tvDialogShareTitle = tvDialogShareTitle;
    this.tvEncryptedCodeAdvice = tvEncryptedCodeAdvice;
    this.tvError = tvError;
    this.tvFwdError = tvFwdError;
    this.tvFwdLinkError = tvFwdLinkError;
    this.tvHead = tvHead;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvLeague = tvLeague;
    this.tvMatchesTitle = tvMatchesTitle;
    this.tvMore = tvMore;
    this.tvReject = tvReject;
    this.tvSeatBlock = tvSeatBlock;
    this.tvSeatBlockVal = tvSeatBlockVal;
    this.tvSeatRow = tvSeatRow;
    this.tvSeatRowVal = tvSeatRowVal;
    this.tvSeatSeat = tvSeatSeat;
    this.tvSeatSeatVal = tvSeatSeatVal;
    this.tvSuccessLink = tvSuccessLink;
    this.tvTicketHelp = tvTicketHelp;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
    this.tvTitleAbos = tvTitleAbos;
    this.tvTitleKern = tvTitleKern;
    this.tvTitleOptions = tvTitleOptions;
    this.tvTitlePreisKat = tvTitlePreisKat;
    this.tvTitleReceiver = tvTitleReceiver;
    this.tvTitleSektor = tvTitleSektor;
    this.tvVipInfo = tvVipInfo;
  }

  /**
   * Returns the same CoordinatorLayout instance on every call. It is the view to hand to a
   * fragment or container, and the one inflate adds to the parent when asked to attach.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The layout_ attributes on the root element are therefore not
   * turned into LayoutParams, and the root is left detached for the caller to add wherever it is
   * needed.
   */
  @NonNull
  public static FragmentTicketOverlayMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it; a null parent with false is accepted.
   */
  @NonNull
  public static FragmentTicketOverlayMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so LayoutInflater
    // returns the layout's own root while parent still supplies that root's LayoutParams. With
    // attachToRoot true the inflater would return parent itself, and bind would then search and
    // cast the parent instead of the overlay root.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_mobile, parent, false);
    // With false the root stays detached even when a parent was given, and the parent serves only
    // to build LayoutParams.
    if (attachToParent) {
      // Appended as the parent's last child, after inflation, so the binding is still built from
      // the inflated root rather than from parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a CoordinatorLayout with all the listed ids inside
   * it, and does not inflate anything. Each field costs one separate search of the tree, so bind
   * is best called once per inflated view and its result kept, rather than called again for each
   * access.
   */
  @NonNull
  public static FragmentTicketOverlayMobileBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error below.
    int id;
    // A labeled block rather than a loop: each break jumps past the constructor call to the error
    // code below, and normal flow never falls out of the block because its last statement is a
    // return.
    missingId: {
      // id is set before every lookup, so the check that breaks leaves its own id behind. For
      // example, if btn3DArena and btnCancel are present but btnCopyClipboard is absent, the block
      // exits with id equal to R.id.btnCopyClipboard, and no later id is examined.
      id = R.id.btn3DArena;
      // findChildViewById is generic in its return type, so the cast to LocalizedMiasanmiaButton
      // happens at this assignment. A view of an unrelated class under this id throws
      // ClassCastException here instead of giving null and the missing-view message.
      LocalizedMiasanmiaButton btn3DArena = ViewBindings.findChildViewById(rootView, id);
      if (btn3DArena == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LocalizedMiasanmiaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCopyClipboard;
      Button btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyClipboard == null) {
        break missingId;
      }

      id = R.id.btnDownloadMobile;
      LocalizedMiasanmiaButton btnDownloadMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadMobile == null) {
        break missingId;
      }

      id = R.id.btnDownloadPDF;
      LocalizedMiasanmiaButton btnDownloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPDF == null) {
        break missingId;
      }

      id = R.id.btnFetchKeyManually;
      LocalizedMiasanmiaButton btnFetchKeyManually = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchKeyManually == null) {
        break missingId;
      }

      id = R.id.btnForwardSingle;
      LocalizedMiasanmiaButton btnForwardSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardSingle == null) {
        break missingId;
      }

      id = R.id.btnFwd;
      LocalizedMiasanmiaButton btnFwd = ViewBindings.findChildViewById(rootView, id);
      if (btnFwd == null) {
        break missingId;
      }

      id = R.id.btnLicensePlateRegistration;
      LocalizedMiasanmiaButton btnLicensePlateRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnLicensePlateRegistration == null) {
        break missingId;
      }

      id = R.id.btnReject;
      LocalizedMiasanmiaButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRejectInvitation;
      LocalizedMiasanmiaButton btnRejectInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectInvitation == null) {
        break missingId;
      }

      id = R.id.btnTestAction;
      LocalizedMiasanmiaButton btnTestAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAction == null) {
        break missingId;
      }

      id = R.id.btnTicketLogin;
      LocalizedMiasanmiaButton btnTicketLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketLogin == null) {
        break missingId;
      }

      id = R.id.btnTicketMarketAdd;
      LocalizedMiasanmiaButton btnTicketMarketAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketMarketAdd == null) {
        break missingId;
      }

      id = R.id.btnTicketMarketRemove;
      LocalizedMiasanmiaButton btnTicketMarketRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketMarketRemove == null) {
        break missingId;
      }

      id = R.id.btnTicketWebShop;
      LocalizedMiasanmiaButton btnTicketWebShop = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketWebShop == null) {
        break missingId;
      }

      id = R.id.groupOptions;
      RadioGroup groupOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupOptions == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundDetail;
      ImageView ivBackgroundDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundDetail == null) {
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

      id = R.id.ivDialogRejectClose;
      ImageView ivDialogRejectClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogRejectClose == null) {
        break missingId;
      }

      id = R.id.ivDialogRejectSuccess;
      ImageView ivDialogRejectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogRejectSuccess == null) {
        break missingId;
      }

      id = R.id.ivImAlive;
      ImageView ivImAlive = ViewBindings.findChildViewById(rootView, id);
      if (ivImAlive == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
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

      // Looked up as RelativeLayout to match the field, even though the id reads like an image.
      // Turning this element into an ImageView in the layout would make this assignment throw.
      id = R.id.ivQRLock;
      RelativeLayout ivQRLock = ViewBindings.findChildViewById(rootView, id);
      if (ivQRLock == null) {
        break missingId;
      }

      id = R.id.ivSponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ivSuccessLink;
      ImageView ivSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessLink == null) {
        break missingId;
      }

      id = R.id.ivTeamAway;
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      id = R.id.layoutAccreditationOptions;
      FlexboxLayout layoutAccreditationOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccreditationOptions == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutBlocks;
      LinearLayout layoutBlocks = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocks == null) {
        break missingId;
      }

      id = R.id.layoutButtons3d;
      LinearLayout layoutButtons3d = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons3d == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutCardBackDetail;
      ConstraintLayout layoutCardBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBackDetail == null) {
        break missingId;
      }

      id = R.id.layoutClipboardLink;
      RelativeLayout layoutClipboardLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutClipboardLink == null) {
        break missingId;
      }

      // Snake-case resource id feeding a camel-case local and field. Renaming the id in the layout
      // means changing this line, while renaming the field leaves the lookup as it is.
      id = R.id.layout_container_block_row;
      LinearLayout layoutContainerBlockRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerBlockRow == null) {
        break missingId;
      }

      id = R.id.layout_container_block_seat;
      LinearLayout layoutContainerBlockSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerBlockSeat == null) {
        break missingId;
      }

      id = R.id.layoutDialogReject;
      LinearLayout layoutDialogReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogReject == null) {
        break missingId;
      }

      id = R.id.layoutDialogRejectSuccess;
      ConstraintLayout layoutDialogRejectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogRejectSuccess == null) {
        break missingId;
      }

      id = R.id.layoutDialogShare;
      LinearLayout layoutDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogShare == null) {
        break missingId;
      }

      // Typed as plain View because only presence is checked here; the included layout's own root
      // class is handled by its binding.
      id = R.id.layout_google_wallet_button;
      View layoutGoogleWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogleWalletButton == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the found view. Anything it throws is not caught
      // here and leaves bind directly, without the missing-id message below.
      AddToGoogleWalletButtonBinding binding_layoutGoogleWalletButton = AddToGoogleWalletButtonBinding.bind(layoutGoogleWalletButton);

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutLoginInfo;
      LinearLayout layoutLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInfo == null) {
        break missingId;
      }

      id = R.id.layoutLoginInfo2;
      LinearLayout layoutLoginInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInfo2 == null) {
        break missingId;
      }

      id = R.id.layoutMatchesDetail;
      LinearLayout layoutMatchesDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchesDetail == null) {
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

      id = R.id.layoutOffline2;
      LinearLayout layoutOffline2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline2 == null) {
        break missingId;
      }

      id = R.id.layoutReject;
      ConstraintLayout layoutReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutReject == null) {
        break missingId;
      }

      id = R.id.layoutSeatInfo;
      LinearLayout layoutSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatInfo == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // Same pattern as the wallet button: the included root is found as a plain View and then
      // handed to its binding.
      id = R.id.layout_sheet_mobileordering;
      View layoutSheetMobileordering = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetMobileordering == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure inside this nested bind ends the method
      // even if later ids would also be missing.
      BottomSheetMobileorderingBinding binding_layoutSheetMobileordering = BottomSheetMobileorderingBinding.bind(layoutSheetMobileordering);

      id = R.id.layoutSuccess;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutSuccessLink;
      ConstraintLayout layoutSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessLink == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layoutTicketCode;
      LinearLayout layoutTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketCode == null) {
        break missingId;
      }

      id = R.id.layoutTicketData;
      RelativeLayout layoutTicketData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketData == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      FlexboxLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.progressFetchKey;
      LinearProgressIndicator progressFetchKey = ViewBindings.findChildViewById(rootView, id);
      if (progressFetchKey == null) {
        break missingId;
      }

      // Uses the snake-case id radio_link; the next lookup uses radio_mail. Both differ in
      // spelling from their fields.
      id = R.id.radio_link;
      RadioButton radioLink = ViewBindings.findChildViewById(rootView, id);
      if (radioLink == null) {
        break missingId;
      }

      id = R.id.radio_mail;
      RadioButton radioMail = ViewBindings.findChildViewById(rootView, id);
      if (radioMail == null) {
        break missingId;
      }

      id = R.id.recViewMatches;
      RecyclerView recViewMatches = ViewBindings.findChildViewById(rootView, id);
      if (recViewMatches == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.scrollviewDetail;
      NestedScrollView scrollviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDetail == null) {
        break missingId;
      }

      id = R.id.tiEmailAddress;
      TextInputEditText tiEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiEmailAddress == null) {
        break missingId;
      }

      id = R.id.tlEmailAddress;
      TextInputLayout tlEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvBlockCategory;
      TextView tvBlockCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockCategory == null) {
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

      id = R.id.tvDialogRejectTitle;
      LocalizedMiasanmiaTextView tvDialogRejectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRejectTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogShareTitle;
      LocalizedMiasanmiaTextView tvDialogShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareTitle == null) {
        break missingId;
      }

      // Another snake-case id, so a rename in the layout must be mirrored here and not in the
      // field name.
      id = R.id.tv_encrypted_code_advice;
      LocalizedMiasanmiaTextView tvEncryptedCodeAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptedCodeAdvice == null) {
        break missingId;
      }

      id = R.id.tvError;
      LocalizedMiasanmiaTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFwdError;
      LocalizedMiasanmiaTextView tvFwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvFwdError == null) {
        break missingId;
      }

      id = R.id.tvFwdLinkError;
      LocalizedMiasanmiaTextView tvFwdLinkError = ViewBindings.findChildViewById(rootView, id);
      if (tvFwdLinkError == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvMatchesTitle;
      TextView tvMatchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchesTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvReject;
      LocalizedMiasanmiaTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvSeatBlock;
      TextView tvSeatBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBlock == null) {
        break missingId;
      }

      id = R.id.tvSeatBlockVal;
      TextView tvSeatBlockVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBlockVal == null) {
        break missingId;
      }

      id = R.id.tvSeatRow;
      TextView tvSeatRow = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRow == null) {
        break missingId;
      }

      id = R.id.tvSeatRowVal;
      TextView tvSeatRowVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRowVal == null) {
        break missingId;
      }

      id = R.id.tvSeatSeat;
      TextView tvSeatSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatSeatVal;
      TextView tvSeatSeatVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSeatVal == null) {
        break missingId;
      }

      id = R.id.tvSuccessLink;
      LocalizedMiasanmiaTextView tvSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLink == null) {
        break missingId;
      }

      id = R.id.tvTicketHelp;
      TextView tvTicketHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHelp == null) {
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

      id = R.id.tvTitleOptions;
      TextView tvTitleOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOptions == null) {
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
      TextView tvTitleSektor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSektor == null) {
        break missingId;
      }

      // Last check. Ids are examined in the same order as the fields, so reordering these blocks
      // changes only which missing id is reported first, not the result when all are present.
      id = R.id.tvVipInfo;
      TextView tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // The root is cast here, after every child lookup, so a root of another class is found only
      // when all children exist, and then fails with ClassCastException rather than the
      // missing-view message. Arguments must stay in constructor order, and the two nested
      // bindings go in as the binding_ objects, not as the raw views found above.
      return new FragmentTicketOverlayMobileBinding((CoordinatorLayout) rootView, btn3DArena,
          btnCancel, btnCopyClipboard, btnDownloadMobile, btnDownloadPDF, btnFetchKeyManually,
          btnForwardSingle, btnFwd, btnLicensePlateRegistration, btnReject, btnRejectInvitation,
          btnTestAction, btnTicketLogin, btnTicketMarketAdd, btnTicketMarketRemove,
          btnTicketWebShop, groupOptions, ivBackground, ivBackgroundDetail, ivClose, ivCloseMore,
          ivDialogRejectClose, ivDialogRejectSuccess, ivImAlive, ivLock, ivMore, ivQRCode, ivQRLock,
          ivSponsor, ivSuccess, ivSuccessLink, ivTeamAway, ivTeamHome, layoutAccreditationOptions,
          layoutActions, layoutBlocks, layoutButtons3d, layoutCardBack, layoutCardBackDetail,
          layoutClipboardLink, layoutContainerBlockRow, layoutContainerBlockSeat, layoutDialogReject,
          layoutDialogRejectSuccess, layoutDialogShare, binding_layoutGoogleWalletButton, layoutInfo,
          layoutLoginInfo, layoutLoginInfo2, layoutMatchesDetail, layoutNavigation, layoutOffline,
          layoutOffline2, layoutReject, layoutSeatInfo, layoutShare, binding_layoutSheetMobileordering,
          layoutSuccess, layoutSuccessLink, layoutText, layoutTicketCode, layoutTicketData,
          layoutTools, progressFetchKey, radioLink, radioMail, recViewMatches, scrollview,
          scrollviewDetail, tiEmailAddress, tlEmailAddress, tvBlockCategory, tvClose, tvCode,
          tvContentAbos, tvContentKern, tvContentPreisKat, tvContentReceiver, tvContentSektor,
          tvCopyClipboard, tvDialogRejectTitle, tvDialogShareTitle, tvEncryptedCodeAdvice, tvError,
          tvFwdError, tvFwdLinkError, tvHead, tvInfo, tvInfo2, tvLeague, tvMatchesTitle, tvMore,
          tvReject, tvSeatBlock, tvSeatBlockVal, tvSeatRow, tvSeatRowVal, tvSeatSeat, tvSeatSeatVal,
          tvSuccessLink, tvTicketHelp, tvTicketHistoric, tvTitle, tvTitleAbos, tvTitleKern,
          tvTitleOptions, tvTitlePreisKat, tvTitleReceiver, tvTitleSektor, tvVipInfo);
    }
    // id still holds the last value assigned before the break, which is the first id that was not
    // found. getResourceName gives the full "package:type/entry" form, for example
    // "de.dradatec.miasanmia:id/btnCancel". This makes the failing view easy to locate in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause or
    // try block. The message joins the fixed prefix with the resource name, so a missing tvVipInfo
    // produces text ending in id/tvVipInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
