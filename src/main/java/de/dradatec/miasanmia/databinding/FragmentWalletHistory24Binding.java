/*
 * Binds the fragment_wallet_history24 layout to one object with typed references to six child
 * views and no nested bindings, one of them a ComposeView. The inflate overloads inflate the
 * layout and hand its root to bind, while bind works on any root that is already inflated. bind
 * looks up each view by ID and throws for the first one it cannot find, so a returned binding has
 * all six fields set and final.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class FragmentWalletHistory24Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CoordinatorLayout. A different root type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The Compose host inside this layout. Whatever content it shows must be set on it separately,
   * because binding only locates the view.
   */
  @NonNull
  public final ComposeView composeWalletHistoricView;

  @NonNull
  public final ImageView ivNoCards;

  @NonNull
  public final LinearLayout layoutBtnBack;

  @NonNull
  public final LinearLayout layoutNoCards;

  @NonNull
  public final TextView tvNoCards;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked each
   * view.
   */
  private FragmentWalletHistory24Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull ComposeView composeWalletHistoricView,
      @NonNull ImageView ivNoCards, @NonNull LinearLayout layoutBtnBack,
      @NonNull LinearLayout layoutNoCards, @NonNull TextView tvNoCards) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.composeWalletHistoricView = composeWalletHistoricView;
    this.ivNoCards = ivNoCards;
    this.layoutBtnBack = layoutBtnBack;
    this.layoutNoCards = layoutNoCards;
    this.tvNoCards = tvNoCards;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletHistory24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHistory24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's own root. When attachToParent is true, the addView
    // call below attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet_history24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletHistory24Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first. A null result breaks out, so the error after this
    // block names the view that was missing, and success returns from inside.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.composeWalletHistoricView;
      ComposeView composeWalletHistoricView = ViewBindings.findChildViewById(rootView, id);
      if (composeWalletHistoricView == null) {
        break missingId;
      }

      id = R.id.ivNoCards;
      ImageView ivNoCards = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCards == null) {
        break missingId;
      }

      // The resource ID is layout_btnBack with an underscore, while the field is layoutBtnBack.
      // Renaming the ID in the layout breaks this lookup.
      id = R.id.layout_btnBack;
      LinearLayout layoutBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBack == null) {
        break missingId;
      }

      id = R.id.layoutNoCards;
      LinearLayout layoutNoCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCards == null) {
        break missingId;
      }

      id = R.id.tvNoCards;
      TextView tvNoCards = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCards == null) {
        break missingId;
      }

      return new FragmentWalletHistory24Binding((CoordinatorLayout) rootView, btnBack,
          composeWalletHistoricView, ivNoCards, layoutBtnBack, layoutNoCards, tvNoCards);
    }
    // Converts the failing ID to its package:type/entry resource name so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
