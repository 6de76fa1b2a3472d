/*
 * Gives callers the seven views of the no-connection screen as typed, non-null fields, so they
 * need no id lookups of their own. Both inflate methods build the view tree from
 * R.layout.fragment_no_connection and hand its root to bind. bind can also be called on its own
 * with a root that is already inflated. It resolves every child by id in a fixed order and builds
 * the binding only once all of them are found. Otherwise it throws a NullPointerException naming
 * the first id it could not find. Every field is final, so a binding never changes after it is
 * built.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnenix.fcb.R;

public final class FragmentNoConnectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; each public field below is a view
   * found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentNoConnectionMessage;

  @NonNull
  public final ImageView fragmentNoConnectionNetworkIcon;

  @NonNull
  public final ProgressBar fragmentNoConnectionProgressView;

  @NonNull
  public final MaterialButton fragmentNoConnectionRetryButton;

  @NonNull
  public final TextView fragmentNoConnectionTitle;

  @NonNull
  public final MaterialButton fragmentNoConnectionWalletButton;

  @NonNull
  public final Guideline gl50;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a view; no field is ever null.
   */
  private FragmentNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentNoConnectionMessage,
      @NonNull ImageView fragmentNoConnectionNetworkIcon,
      @NonNull ProgressBar fragmentNoConnectionProgressView,
      @NonNull MaterialButton fragmentNoConnectionRetryButton,
      @NonNull TextView fragmentNoConnectionTitle,
      @NonNull MaterialButton fragmentNoConnectionWalletButton, @NonNull Guideline gl50) {
    this.rootView = rootView;
    this.fragmentNoConnectionMessage = fragmentNoConnectionMessage;
    this.fragmentNoConnectionNetworkIcon = fragmentNoConnectionNetworkIcon;
    this.fragmentNoConnectionProgressView = fragmentNoConnectionProgressView;
    this.fragmentNoConnectionRetryButton = fragmentNoConnectionRetryButton;
    this.fragmentNoConnectionTitle = fragmentNoConnectionTitle;
    this.fragmentNoConnectionWalletButton = fragmentNoConnectionWalletButton;
    this.gl50 = gl50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is left detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately by addView. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the failed one. If
    // the network icon is absent, for example, the message lookup succeeds, id becomes
    // fragment_no_connection_network_icon, and that name is reported.
    missingId: {
      id = R.id.fragment_no_connection_message;
      // findChildViewById casts to the declared type, so a view that has this id but a different
      // class throws ClassCastException instead of breaking.
      TextView fragmentNoConnectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoConnectionMessage == null) {
        break missingId;
      }

      id = R.id.fragment_no_connection_network_icon;
      ImageView fragmentNoConnectionNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoConnectionNetworkIcon == null) {
        break missingId;
      }

      id = R.id.fragment_no_connection_progress_view;
      ProgressBar fragmentNoConnectionProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoConnectionProgressView == null) {
        break missingId;
      }

      id = R.id.fragment_no_connection_retry_button;
      MaterialButton fragmentNoConnectionRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoConnectionRetryButton == null) {
        break missingId;
      }

      id = R.id.fragment_no_connection_title;
      TextView fragmentNoConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoConnectionTitle == null) {
        break missingId;
      }

      id = R.id.fragment_no_connection_wallet_button;
      MaterialButton fragmentNoConnectionWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoConnectionWalletButton == null) {
        break missingId;
      }

      id = R.id.gl50;
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentNoConnectionBinding((ConstraintLayout) rootView,
          fragmentNoConnectionMessage, fragmentNoConnectionNetworkIcon,
          fragmentNoConnectionProgressView, fragmentNoConnectionRetryButton,
          fragmentNoConnectionTitle, fragmentNoConnectionWalletButton, gl50);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
