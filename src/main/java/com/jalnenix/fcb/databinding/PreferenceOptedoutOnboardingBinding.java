/*
 * Gives typed access to the preference_optedout_onboarding layout. It has the same two
 * LocalizedTextView ids as the preference_optedout binding, btnUcLink and ucText, under a
 * LinearLayout root, but uses its own layout resource. The inflate methods build the tree and call
 * bind. bind resolves both views in order and throws with the first missing id's resource name
 * instead of returning a partly filled binding.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class PreferenceOptedoutOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedTextView btnUcLink;

  @NonNull
  public final LocalizedTextView ucText;

  private PreferenceOptedoutOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedTextView btnUcLink, @NonNull LocalizedTextView ucText) {
    this.rootView = rootView;
    this.btnUcLink = btnUcLink;
    this.ucText = ucText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceOptedoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceOptedoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment waits for the check below; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.preference_optedout_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceOptedoutOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id then holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.btnUcLink;
      // The lookup searches only below the root, so btnUcLink must be a descendant and not the
      // root view.
      LocalizedTextView btnUcLink = ViewBindings.findChildViewById(rootView, R.id.btnUcLink);
      if (btnUcLink == null) {
        break missingId;
      }

      id = R.id.ucText;
      LocalizedTextView ucText = ViewBindings.findChildViewById(rootView, R.id.ucText);
      if (ucText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new PreferenceOptedoutOnboardingBinding((LinearLayout) rootView, btnUcLink, ucText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
