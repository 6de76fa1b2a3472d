/*
 * Binds the views of the consent welcome layout to typed fields, so callers reach them without
 * their own lookups. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind resolves each required child by id, stops at the first one that is absent
 * and reports it by resource name, so a binding is built only when every field is non-null.
 * welcomeView is the root itself, the same object that getRoot returns.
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
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ActivityConsentWelcomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedTextView btnOpenUc;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LocalizedTextView tvConsentsDescription;

  @NonNull
  public final LocalizedTextView tvConsentsTitle;

  @NonNull
  public final ConstraintLayout welcomeView;

  private ActivityConsentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedTextView btnOpenUc, @NonNull ImageView ivLogo,
      @NonNull LocalizedTextView tvConsentsDescription, @NonNull LocalizedTextView tvConsentsTitle,
      @NonNull ConstraintLayout welcomeView) {
    this.rootView = rootView;
    this.btnOpenUc = btnOpenUc;
    this.ivLogo = ivLogo;
    this.tvConsentsDescription = tvConsentsDescription;
    this.tvConsentsTitle = tvConsentsTitle;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_consent_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnOpenUc;
      LocalizedTextView btnOpenUc = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenUc == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvConsentsDescription;
      LocalizedTextView tvConsentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentsDescription == null) {
        break missingId;
      }

      id = R.id.tvConsentsTitle;
      LocalizedTextView tvConsentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentsTitle == null) {
        break missingId;
      }

      // The bound view is the root itself, and findChildViewById only searches among descendants,
      // so the root is cast instead of looked up. A root of another type throws ClassCastException
      // here.
      ConstraintLayout welcomeView = (ConstraintLayout) rootView;

      return new ActivityConsentWelcomeBinding((ConstraintLayout) rootView, btnOpenUc, ivLogo,
          tvConsentsDescription, tvConsentsTitle, welcomeView);
    }
    // The resource name has the form package:type/entry, e.g. "com.jalnenix.fcb:id/ivLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
