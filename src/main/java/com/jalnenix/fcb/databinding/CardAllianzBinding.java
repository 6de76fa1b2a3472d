/*
 * Binds a layout whose root is a LinearLayout to two children, a ConstraintLayout holder and a
 * text view inside it. inflate passes the new root to bind. bind looks up the holder first and the
 * text view second, and aborts on the first one not found.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class CardAllianzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first lookup in bind; if it is missing, the text view is never searched for.
   */
  @NonNull
  public final ConstraintLayout allianzHolder;

  @NonNull
  public final TypefacedTextView allianzText;

  private CardAllianzBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout allianzHolder, @NonNull TypefacedTextView allianzText) {
    this.rootView = rootView;
    this.allianzHolder = allianzHolder;
    this.allianzText = allianzText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAllianzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's own layout attributes get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAllianzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only serves layout params; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_allianz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAllianzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      ConstraintLayout allianzHolder = ViewBindings.findChildViewById(rootView, id = R.id.allianzHolder);
      if (allianzHolder == null) {
        break missingId;
      }

      TypefacedTextView allianzText = ViewBindings.findChildViewById(rootView, id = R.id.allianzText);
      if (allianzText == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new CardAllianzBinding((LinearLayout) rootView, allianzHolder, allianzText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
