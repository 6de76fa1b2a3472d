/*
 * Binds the view_social_item layout, a ConstraintLayout root with nine required children of mixed
 * view types, to typed final fields. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child in a fixed order and stops at the first absent one, throwing an
 * exception that names it. Only a binding whose children were all found is ever constructed.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

/**
 * All ten fields are final and set once in the private constructor; callers read children through
 * the public fields and the root through getRoot.
 */
public final class ViewSocialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View avatar;

  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * This is a child found by id, separate from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LocalizedTextView privacyText;

  @NonNull
  public final ImageView socialIcon;

  private ViewSocialItemBinding(@NonNull ConstraintLayout rootView, @NonNull View avatar,
      @NonNull AppCompatButton btnAccept, @NonNull ConstraintLayout container,
      @NonNull ImageView gradient, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LocalizedTextView privacyText, @NonNull ImageView socialIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAccept = btnAccept;
    this.container = container;
    this.gradient = gradient;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.privacyText = privacyText;
    this.socialIcon = socialIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the ConstraintLayout root rather than the parent, then
    // attaches it manually if requested.
    View root = inflater.inflate(R.layout.view_social_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found; a full set of lookups returns from inside the block.
    missingId: {
      id = R.id.avatar;
      // Typed as plain View, so any view class under this id satisfies the binding.
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      // The generic lookup casts to the declared variable type. A view of an incompatible class
      // under this id throws ClassCastException rather than yielding null.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.privacyText;
      // LocalizedTextView is required here; a plain text view under this id fails the cast instead
      // of taking the missing-view path.
      LocalizedTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.socialIcon;
      ImageView socialIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type throws here after
      // every child was found.
      return new ViewSocialItemBinding((ConstraintLayout) rootView, avatar, btnAccept, container,
          gradient, line1, line2, line3, privacyText, socialIcon);
    }
    // Resolves the failing id to its resource name so the exception identifies the absent child,
    // for example the socialIcon entry when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
