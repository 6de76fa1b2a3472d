/*
 * Binds the views of layout_view_progress_current to typed fields: a single TextView, blobCurrent,
 * under a FrameLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind returns the binding or throws when blobCurrent is absent.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutViewProgressCurrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blobCurrent;

  private LayoutViewProgressCurrentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blobCurrent) {
    this.rootView = rootView;
    this.blobCurrent = blobCurrent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProgressCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding built this way has no parent until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProgressCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_progress_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressCurrentBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a break can only mean blobCurrent was not found, and id still holds
    // its value for the message.
    missingId: {
      id = R.id.blobCurrent;
      // The generic lookup is cast to TextView, so a view with this id of another type throws
      // ClassCastException.
      TextView blobCurrent = ViewBindings.findChildViewById(rootView, id);
      if (blobCurrent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException on this cast.
      return new LayoutViewProgressCurrentBinding((FrameLayout) rootView, blobCurrent);
    }
    // getResourceName gives the package:id/entry name that follows the fixed prefix in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
