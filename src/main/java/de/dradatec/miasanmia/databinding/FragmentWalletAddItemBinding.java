/*
 * Binds the fragment_wallet_add_item layout to one object with typed references to nineteen child
 * views, five of them wrapped in nested card bindings and one in a toolbar binding. The inflate
 * overloads inflate the layout and pass its root to bind; bind can also be called directly on a
 * root that is already inflated. bind looks up every child by ID in a fixed order and then either
 * builds the object or throws for the first ID it cannot find. The fields are therefore all set
 * exactly once and never change afterwards, and getRoot returns the layout's CoordinatorLayout
 * root.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;

import de.dradatec.miasanmia.R;

public final class FragmentWalletAddItemBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to CoordinatorLayout. If the layout's root is any
   * other type, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addTicketTitle;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final MaterialCheckBox checkboxAGBInvitation;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Nested binding for the included employee card. Its own children are reached through this
   * object, and it is built from the view found under R.id.layoutEmployeeCard.
   */
  @NonNull
  public final ItemCardWallet2021EmployeecardBinding layoutEmployeeCard;

  @NonNull
  public final LinearLayout layoutInvitation;

  @NonNull
  public final LinearLayout layoutInvitationTicketList;

  @NonNull
  public final ItemCardWallet2021MembercardBinding layoutMembercard;

  @NonNull
  public final ItemCardWallet2021MobileOrderBinding layoutMobileOrder;

  @NonNull
  public final LinearLayout layoutMultiTicket;

  @NonNull
  public final ItemCardWallet2021MobileBinding layoutTicketMobile;

  @NonNull
  public final ItemCardWallet2021MobileSeasonBinding layoutTicketMobileSeason;

  @NonNull
  public final LayoutToolbarDefaultBinding toolbarLayout;

  @NonNull
  public final TextView tvAddTicketDescription;

  @NonNull
  public final TextView tvAddTicketError;

  @NonNull
  public final TextView tvInvitationAGB;

  @NonNull
  public final LottieAnimationView vLottieWaitWalletAdd;

  /**
   * The constructor is private, so every instance comes from bind. bind has already checked each
   * argument for null before calling it.
   */
  private FragmentWalletAddItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addTicketTitle, @NonNull Button btnWallet,
      @NonNull MaterialCheckBox checkboxAGBInvitation, @NonNull LinearLayout containerLinks,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutButton,
      @NonNull ItemCardWallet2021EmployeecardBinding layoutEmployeeCard,
      @NonNull LinearLayout layoutInvitation, @NonNull LinearLayout layoutInvitationTicketList,
      @NonNull ItemCardWallet2021MembercardBinding layoutMembercard,
      @NonNull ItemCardWallet2021MobileOrderBinding layoutMobileOrder,
      @NonNull LinearLayout layoutMultiTicket, @NonNull ItemCardWallet2021MobileBinding layoutTicketMobile,
      @NonNull ItemCardWallet2021MobileSeasonBinding layoutTicketMobileSeason,
      @NonNull LayoutToolbarDefaultBinding toolbarLayout, @NonNull TextView tvAddTicketDescription,
      @NonNull TextView tvAddTicketError, @NonNull TextView tvInvitationAGB,
      @NonNull LottieAnimationView vLottieWaitWalletAdd) {
    this.rootView = rootView;
    this.addTicketTitle = addTicketTitle;
    this.btnWallet = btnWallet;
    this.checkboxAGBInvitation = checkboxAGBInvitation;
    this.containerLinks = containerLinks;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.layoutEmployeeCard = layoutEmployeeCard;
    this.layoutInvitation = layoutInvitation;
    this.layoutInvitationTicketList = layoutInvitationTicketList;
    this.layoutMembercard = layoutMembercard;
    this.layoutMobileOrder = layoutMobileOrder;
    this.layoutMultiTicket = layoutMultiTicket;
    this.layoutTicketMobile = layoutTicketMobile;
    this.layoutTicketMobileSeason = layoutTicketMobileSeason;
    this.toolbarLayout = toolbarLayout;
    this.tvAddTicketDescription = tvAddTicketDescription;
    this.tvAddTicketError = tvAddTicketError;
    this.tvInvitationAGB = tvInvitationAGB;
    this.vLottieWaitWalletAdd = vLottieWaitWalletAdd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance on every call; no new views are created here.
    return rootView;
  }

  @NonNull
  public static FragmentWalletAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The explicit
    // addView below does the attaching, which keeps root pointing at the layout's own root rather
    // than at the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_wallet_add_item, parent, false);
    // If attachToParent is true but parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletAddItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup. When a lookup returns null, break leaves
    // this block with id still naming the missing view, and the code after the block reports it.
    // Every successful path returns from inside the block.
    missingId: {
      id = R.id.addTicketTitle;
      TextView addTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTicketTitle == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      Button btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.checkboxAGBInvitation;
      MaterialCheckBox checkboxAGBInvitation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAGBInvitation == null) {
        break missingId;
      }

      id = R.id.containerLinks;
      LinearLayout containerLinks = ViewBindings.findChildViewById(rootView, id);
      if (containerLinks == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutEmployeeCard;
      // Included layouts are looked up as plain View and then handed to their own bind, which
      // checks their inner children. A missing inner child makes that nested bind throw with the
      // inner ID rather than this one.
      View layoutEmployeeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeCard == null) {
        break missingId;
      }
      ItemCardWallet2021EmployeecardBinding binding_layoutEmployeeCard = ItemCardWallet2021EmployeecardBinding.bind(layoutEmployeeCard);

      id = R.id.layoutInvitation;
      LinearLayout layoutInvitation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitation == null) {
        break missingId;
      }

      id = R.id.layoutInvitationTicketList;
      LinearLayout layoutInvitationTicketList = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitationTicketList == null) {
        break missingId;
      }

      id = R.id.layoutMembercard;
      View layoutMembercard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembercard == null) {
        break missingId;
      }
      ItemCardWallet2021MembercardBinding binding_layoutMembercard = ItemCardWallet2021MembercardBinding.bind(layoutMembercard);

      id = R.id.layoutMobileOrder;
      View layoutMobileOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileOrder == null) {
        break missingId;
      }
      ItemCardWallet2021MobileOrderBinding binding_layoutMobileOrder = ItemCardWallet2021MobileOrderBinding.bind(layoutMobileOrder);

      id = R.id.layoutMultiTicket;
      LinearLayout layoutMultiTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiTicket == null) {
        break missingId;
      }

      id = R.id.layoutTicketMobile;
      View layoutTicketMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketMobile == null) {
        break missingId;
      }
      ItemCardWallet2021MobileBinding binding_layoutTicketMobile = ItemCardWallet2021MobileBinding.bind(layoutTicketMobile);

      id = R.id.layoutTicketMobileSeason;
      View layoutTicketMobileSeason = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketMobileSeason == null) {
        break missingId;
      }
      ItemCardWallet2021MobileSeasonBinding binding_layoutTicketMobileSeason = ItemCardWallet2021MobileSeasonBinding.bind(layoutTicketMobileSeason);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarDefaultBinding binding_toolbarLayout = LayoutToolbarDefaultBinding.bind(toolbarLayout);

      id = R.id.tvAddTicketDescription;
      TextView tvAddTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTicketDescription == null) {
        break missingId;
      }

      id = R.id.tvAddTicketError;
      TextView tvAddTicketError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTicketError == null) {
        break missingId;
      }

      id = R.id.tvInvitationAGB;
      TextView tvInvitationAGB = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationAGB == null) {
        break missingId;
      }

      id = R.id.vLottieWaitWalletAdd;
      LottieAnimationView vLottieWaitWalletAdd = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitWalletAdd == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the root declared in
      // the layout is a CoordinatorLayout.
      return new FragmentWalletAddItemBinding((CoordinatorLayout) rootView, addTicketTitle, btnWallet,
          checkboxAGBInvitation, containerLinks, ivClose, layoutButton, binding_layoutEmployeeCard,
          layoutInvitation, layoutInvitationTicketList, binding_layoutMembercard,
          binding_layoutMobileOrder, layoutMultiTicket, binding_layoutTicketMobile,
          binding_layoutTicketMobileSeason, binding_toolbarLayout, tvAddTicketDescription,
          tvAddTicketError, tvInvitationAGB, vLottieWaitWalletAdd);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, for example a name
    // ending in id/ivClose when the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
