/*
 * Gives typed access to the preference_optedout layout: a LinearLayout root holding two
 * LocalizedTextView children, btnUcLink and ucText, both found by app ids. inflate builds the
 * layout and passes it to bind. bind checks the two lookups in order and throws
 * NullPointerException naming the first missing id, so a returned binding has both views set.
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

public final class PreferenceOptedoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedTextView btnUcLink;

  @NonNull
  public final LocalizedTextView ucText;

  private PreferenceOptedoutBinding(@NonNull LinearLayout rootView,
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
  public static PreferenceOptedoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceOptedoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; attaching is
    // decided by attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.preference_optedout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceOptedoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path below reports the first id whose lookup
    // came back null.
    missingId: {
      id = R.id.btnUcLink;
      // Both children must be LocalizedTextView instances, since the lookup result is assigned to
      // that type.
      LocalizedTextView btnUcLink = ViewBindings.findChildViewById(rootView, R.id.btnUcLink);
      if (btnUcLink == null) {
        break missingId;
      }

      id = R.id.ucText;
      LocalizedTextView ucText = ViewBindings.findChildViewById(rootView, R.id.ucText);
      if (ucText == null) {
        break missingId;
      }

      return new PreferenceOptedoutBinding((LinearLayout) rootView, btnUcLink, ucText);
    }
    // getResourceName returns the package:type/name form of the id, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
