/*
 * Turns the drawer_header layout into typed fields. inflate builds the view tree and passes it to
 * bind. bind looks up four ImageViews by id and stores them, with the root, in a holder whose
 * fields are all final. The lookups run in a fixed order and stop at the first id not found, so a
 * layout missing several views reports only the earliest one. The root must be a ConstraintLayout
 * or the cast in bind fails.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoHeader;

  @NonNull
  public final ImageView ivPresented;

  @NonNull
  public final ImageView loginStatus;

  @NonNull
  public final ImageView toolbarUefaLogo;

  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogoHeader,
      @NonNull ImageView ivPresented, @NonNull ImageView loginStatus,
      @NonNull ImageView toolbarUefaLogo) {
    this.rootView = rootView;
    this.ivLogoHeader = ivLogoHeader;
    this.ivPresented = ivPresented;
    this.loginStatus = loginStatus;
    this.toolbarUefaLogo = toolbarUefaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the root layout params from parent, and it
    // returns the inflated view itself rather than parent, which bind needs as its root. The view
    // is attached by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLogoHeader;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup; in that case the exception names ivLogoHeader.
      ImageView ivLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHeader == null) {
        break missingId;
      }

      id = R.id.ivPresented;
      ImageView ivPresented = ViewBindings.findChildViewById(rootView, id);
      if (ivPresented == null) {
        break missingId;
      }

      id = R.id.loginStatus;
      ImageView loginStatus = ViewBindings.findChildViewById(rootView, id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.toolbarUefaLogo;
      ImageView toolbarUefaLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUefaLogo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all four ids are found.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, ivLogoHeader, ivPresented,
          loginStatus, toolbarUefaLogo);
    }
    // getResourceName turns the int id into a full name of the form package:id/ivPresented, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
