/*
 * Inflates fragment_newsletter_subscription and binds five required children of its FrameLayout
 * root: a progress bar, the email edit text and its TextInputLayout, a LocalizedTextView and a
 * TextView. bind resolves them in that order and throws at the first id not found, naming it. The
 * holder then exposes all five as final public fields next to getRoot.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedEditText;

public final class FragmentNewsletterSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar baseLoadingIndicator;

  @NonNull
  public final TypefacedEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LocalizedTextView subscribeCta;

  @NonNull
  public final TextView tvLegalText;

  private FragmentNewsletterSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar baseLoadingIndicator, @NonNull TypefacedEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull LocalizedTextView subscribeCta,
      @NonNull TextView tvLegalText) {
    this.rootView = rootView;
    this.baseLoadingIndicator = baseLoadingIndicator;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.subscribeCta = subscribeCta;
    this.tvLegalText = tvLegalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's FrameLayout rather than parent, which bind
    // casts. attachToParent true then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newsletter_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_loading_indicator;
      ProgressBar baseLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      // The search covers all descendants of the root, so the edit text may be nested inside the
      // input layout and both still resolve.
      TypefacedEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      // A view with this id that is not the Material TextInputLayout fails the assignment with
      // ClassCastException instead of with the missing-view exception.
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_cta;
      LocalizedTextView subscribeCta = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCta == null) {
        break missingId;
      }

      id = R.id.tvLegalText;
      TextView tvLegalText = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a wrong root class is
      // reported as ClassCastException only once every child exists.
      return new FragmentNewsletterSubscriptionBinding((FrameLayout) rootView, baseLoadingIndicator,
          emailEditText, emailInputLayout, subscribeCta, tvLegalText);
    }
    // Example: if only tvLegalText is absent, the four earlier lookups succeed, id holds
    // R.id.tvLegalText, and the message ends with package:id/tvLegalText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
