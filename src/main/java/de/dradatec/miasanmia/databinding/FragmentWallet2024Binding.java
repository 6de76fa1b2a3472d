/*
 * Holds typed references to the fragment_wallet2024 layout: a CoordinatorLayout root with a
 * ComposeView, an add-ticket floating action button and a close image. inflate hands the inflated
 * root to bind, which finds the three children in order. bind returns an instance only when all
 * three exist, and otherwise throws naming the missing id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;

public final class FragmentWallet2024Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeWalletView;

  @NonNull
  public final FloatingActionButton fabTicketAdd;

  @NonNull
  public final ImageView ivClose;

  private FragmentWallet2024Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeWalletView, @NonNull FloatingActionButton fabTicketAdd,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.composeWalletView = composeWalletView;
    this.fabTicketAdd = fabTicketAdd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallet2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallet2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_wallet2024, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallet2024Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first missing child ends the block with id pointing at it. For example, a missing
    // fabTicketAdd leaves id at R.id.fabTicketAdd, ivClose is never checked, and the message names
    // fabTicketAdd.
    missingId: {
      id = R.id.composeWalletView;
      ComposeView composeWalletView = ViewBindings.findChildViewById(rootView, id);
      if (composeWalletView == null) {
        break missingId;
      }

      id = R.id.fabTicketAdd;
      FloatingActionButton fabTicketAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentWallet2024Binding((CoordinatorLayout) rootView, composeWalletView,
          fabTicketAdd, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
