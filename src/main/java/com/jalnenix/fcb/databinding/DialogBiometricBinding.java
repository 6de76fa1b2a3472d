/*
 * Holds typed references to the views of the biometric dialog layout, so callers reach them
 * without looking each one up. Both inflate overloads end in bind, which finds each required child
 * by id in a fixed order. It then either builds the binding or throws, naming the first id it
 * could not find. The constructor is private, so bind is the only way to create an instance, and
 * every field it sets is non-null.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class DialogBiometricBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * a root of any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFP;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LocalizedTextView tvFP2;

  @NonNull
  public final LocalizedTextView tvUseCancel;

  @NonNull
  public final LocalizedTextView tvUseOK;

  private DialogBiometricBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFP,
      @NonNull LinearLayout layoutButtons, @NonNull LocalizedTextView tvFP2,
      @NonNull LocalizedTextView tvUseCancel, @NonNull LocalizedTextView tvUseOK) {
    this.rootView = rootView;
    this.ivFP = ivFP;
    this.layoutButtons = layoutButtons;
    this.tvFP2 = tvFP2;
    this.tvUseCancel = tvUseCancel;
    this.tvUseOK = tvUseOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still supplies layout
    // params. With true, inflate would return the parent rather than the layout's own root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_biometric, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. Attaching
    // happens before bind, so a layout that later fails binding is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiometricBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The check order decides the error: if ivFP and tvUseOK are both absent, the message names
    // ivFP, because it is looked up first and the block exits there.
    missingId: {
      id = R.id.ivFP;
      ImageView ivFP = ViewBindings.findChildViewById(rootView, id);
      if (ivFP == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tvFP2;
      LocalizedTextView tvFP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFP2 == null) {
        break missingId;
      }

      id = R.id.tvUseCancel;
      LocalizedTextView tvUseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCancel == null) {
        break missingId;
      }

      id = R.id.tvUseOK;
      LocalizedTextView tvUseOK = ViewBindings.findChildViewById(rootView, id);
      if (tvUseOK == null) {
        break missingId;
      }

      return new DialogBiometricBinding((ConstraintLayout) rootView, ivFP, layoutButtons, tvFP2,
          tvUseCancel, tvUseOK);
    }
    // Reached only through a break, because the block otherwise ends in return. getResourceName
    // turns the int id into its "package:type/entry" form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
