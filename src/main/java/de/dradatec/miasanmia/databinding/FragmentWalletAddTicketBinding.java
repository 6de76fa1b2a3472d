/*
 * Binds the fragment_wallet_add_ticket layout to one object with typed references to ten child
 * views, two of which are nested card bindings. inflate inflates the layout and calls bind, and
 * bind can also be used on a root that is already inflated. bind resolves each child by ID in turn
 * and throws naming the first one that is missing, so a returned binding always has every field
 * set. Unlike the add-item binding, its loading animation is looked up under R.id.vLottieWait, and
 * it has no invitation, member, order or toolbar parts.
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

import de.dradatec.miasanmia.R;

public final class FragmentWalletAddTicketBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CoordinatorLayout. A root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addTicketTitle;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Wraps the included mobile ticket card, built by that card binding's own bind from the view
   * with ID R.id.layoutTicketMobile.
   */
  @NonNull
  public final ItemCardWallet2021MobileBinding layoutTicketMobile;

  @NonNull
  public final ItemCardWallet2021MobileSeasonBinding layoutTicketMobileSeason;

  @NonNull
  public final TextView tvAddTicketDescription;

  @NonNull
  public final TextView tvAddTicketError;

  @NonNull
  public final LottieAnimationView vLottieWait;

  /**
   * Private, so instances exist only through bind, after every argument has been found and is
   * non-null.
   */
  private FragmentWalletAddTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addTicketTitle, @NonNull Button btnWallet,
      @NonNull LinearLayout containerLinks, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutButton, @NonNull ItemCardWallet2021MobileBinding layoutTicketMobile,
      @NonNull ItemCardWallet2021MobileSeasonBinding layoutTicketMobileSeason,
      @NonNull TextView tvAddTicketDescription, @NonNull TextView tvAddTicketError,
      @NonNull LottieAnimationView vLottieWait) {
    this.rootView = rootView;
    this.addTicketTitle = addTicketTitle;
    this.btnWallet = btnWallet;
    this.containerLinks = containerLinks;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.layoutTicketMobile = layoutTicketMobile;
    this.layoutTicketMobileSeason = layoutTicketMobileSeason;
    this.tvAddTicketDescription = tvAddTicketDescription;
    this.tvAddTicketError = tvAddTicketError;
    this.vLottieWait = vLottieWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that root stays the layout root. Attaching is done
    // separately below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_wallet_add_ticket, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletAddTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. A null result breaks out of the block, so
    // the error below names exactly that view; for example, a missing btnWallet stops the search
    // before containerLinks is tried.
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

      id = R.id.layoutTicketMobile;
      // Found as a plain View and then bound by ItemCardWallet2021MobileBinding, whose own bind
      // checks the card's inner views.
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

      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWait == null) {
        break missingId;
      }

      // Only reached when all ten lookups and both nested binds succeeded.
      return new FragmentWalletAddTicketBinding((CoordinatorLayout) rootView, addTicketTitle,
          btnWallet, containerLinks, ivClose, layoutButton, binding_layoutTicketMobile,
          binding_layoutTicketMobileSeason, tvAddTicketDescription, tvAddTicketError, vLottieWait);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
