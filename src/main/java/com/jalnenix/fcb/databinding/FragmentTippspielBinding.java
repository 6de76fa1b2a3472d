/*
 * Holds a reference to the LollipopFixWebView inside the ConstraintLayout root of the
 * fragment_tippspiel layout. inflate inflates the layout and passes it to bind. bind finds the web
 * view by id and throws with that id's resource name if it is missing.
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
import com.jalnenix.fcb.web.LollipopFixWebView;

public final class FragmentTippspielBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LollipopFixWebView tippspielWebView;

  private FragmentTippspielBinding(@NonNull ConstraintLayout rootView,
      @NonNull LollipopFixWebView tippspielWebView) {
    this.rootView = rootView;
    this.tippspielWebView = tippspielWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTippspielBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTippspielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without attaching;
    // attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.fragment_tippspiel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTippspielBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single required view; a null result skips construction and drops to the exception
      // below.
      id = R.id.tippspielWebView;
      LollipopFixWebView tippspielWebView = ViewBindings.findChildViewById(rootView, id);
      if (tippspielWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentTippspielBinding((ConstraintLayout) rootView, tippspielWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
