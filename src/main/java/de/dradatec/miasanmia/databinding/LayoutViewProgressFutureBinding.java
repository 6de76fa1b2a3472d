/*
 * Binds the views of layout_view_progress_future to typed fields: a single view, blob4, under a
 * FrameLayout root. The inflate overloads inflate the layout and call bind. bind returns the
 * binding or throws when blob4 is missing.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutViewProgressFutureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View blob4;

  private LayoutViewProgressFutureBinding(@NonNull FrameLayout rootView, @NonNull View blob4) {
    this.rootView = rootView;
    this.blob4 = blob4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProgressFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container is involved and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProgressFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added by addView only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_progress_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressFutureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the search, so after the break it identifies blob4 for the message.
      id = R.id.blob4;
      View blob4 = ViewBindings.findChildViewById(rootView, id);
      if (blob4 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new LayoutViewProgressFutureBinding((FrameLayout) rootView, blob4);
    }
    // The missing id is resolved to its package:id/entry name and appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
