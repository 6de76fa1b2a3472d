/*
 * Inflates the newsletter-subscription-complete layout and keeps typed references to its root and
 * two required children. Both inflate overloads pass the inflated tree to bind. bind looks up each
 * child by ID under the root and throws at the first one that is missing, naming its resource.
 * When every child is found, bind wraps the root and the children in a holder whose fields never
 * change after construction.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class FragmentNewsletterSubscriptionCompleteBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TypefacedTextView confirmationTv;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentNewsletterSubscriptionCompleteBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TypefacedTextView confirmationTv, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.confirmationTv = confirmationTv;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterSubscriptionCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root keeps only
    // what the layout file declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterSubscriptionCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params without adding the view. Attaching happens by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newsletter_subscription_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterSubscriptionCompleteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can name the view that failed.
      // For example, a tree with confirmation_tv but no linearLayout leaves the block with id
      // holding R.id.linearLayout.
      id = R.id.confirmation_tv;
      TypefacedTextView confirmationTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a PercentRelativeLayout.
      // The lookups above check only the children.
      return new FragmentNewsletterSubscriptionCompleteBinding((PercentRelativeLayout) rootView,
          confirmationTv, linearLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
