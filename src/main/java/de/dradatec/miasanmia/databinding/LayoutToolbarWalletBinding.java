/*
 * Binds the views of layout_toolbar_wallet to typed fields: three images (logo, sponsor logo,
 * ticket history) and the Toolbar root. Either inflate overload inflates the layout and calls
 * bind. bind requires all three images and throws, naming the first one it cannot find. The
 * toolbar field is the root itself, so it and getRoot return one object.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarWalletBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoSponsor;

  @NonNull
  public final ImageView ivTicketHistory;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarWalletBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoSponsor, @NonNull ImageView ivTicketHistory,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoSponsor = ivLogoSponsor;
    this.ivTicketHistory = ivTicketHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding inflated this way has no parent, so its root's layout params are not adjusted to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivLogo, then ivLogoSponsor, then ivTicketHistory, and each sets id first. For
    // example, if ivLogo is found but ivLogoSponsor is not, id holds R.id.ivLogoSponsor at the
    // break, and ivTicketHistory is never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoSponsor;
      ImageView ivLogoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSponsor == null) {
        break missingId;
      }

      id = R.id.ivTicketHistory;
      ImageView ivTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketHistory == null) {
        break missingId;
      }

      // Casting the root gives the toolbar field; a non-Toolbar root throws ClassCastException
      // here, after all three images were found.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarWalletBinding((Toolbar) rootView, ivLogo, ivLogoSponsor,
          ivTicketHistory, toolbar);
    }
    // getResourceName resolves the failing id to a package:id/entry name, which is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
