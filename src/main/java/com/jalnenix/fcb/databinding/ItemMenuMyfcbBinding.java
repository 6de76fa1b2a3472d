/*
 * Binds item_menu_myfcb, a ConstraintLayout root with two LocalizedTextView children. bind first
 * finds the login label, then the account label, and stops at the first missing one, naming its ID
 * in a NullPointerException. The root itself is also exposed as processAccountMenuItem. inflate
 * creates the view, optionally adds it to a parent, and then calls bind.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ItemMenuMyfcbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedTextView loginMyfcbLabel;

  @NonNull
  public final LocalizedTextView myfcbAccountLabel;

  /**
   * The root view itself, not a child: bind stores the same ConstraintLayout here and in rootView.
   */
  @NonNull
  public final ConstraintLayout processAccountMenuItem;

  private ItemMenuMyfcbBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedTextView loginMyfcbLabel, @NonNull LocalizedTextView myfcbAccountLabel,
      @NonNull ConstraintLayout processAccountMenuItem) {
    this.rootView = rootView;
    this.loginMyfcbLabel = loginMyfcbLabel;
    this.myfcbAccountLabel = myfcbAccountLabel;
    this.processAccountMenuItem = processAccountMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMyfcbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMyfcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_myfcb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMyfcbBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // break missingId jumps to the error code with id still holding the failed lookup's ID, such
    // as R.id.myfcb_account_label when only the second label is absent.
    missingId: {
      id = R.id.login_myfcb_label;
      LocalizedTextView loginMyfcbLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginMyfcbLabel == null) {
        break missingId;
      }

      id = R.id.myfcb_account_label;
      LocalizedTextView myfcbAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (myfcbAccountLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches the root's
      // children and could not return the root; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout processAccountMenuItem = (ConstraintLayout) rootView;

      return new ItemMenuMyfcbBinding((ConstraintLayout) rootView, loginMyfcbLabel,
          myfcbAccountLabel, processAccountMenuItem);
    }
    // getResourceName expands the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
