/*
 * Binds the views of layout_view_progress_ready to typed fields: a single ImageView, blob, under a
 * FrameLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * returns the binding only when blob is present, and otherwise throws naming it.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutViewProgressReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blob;

  private LayoutViewProgressReadyBinding(@NonNull FrameLayout rootView, @NonNull ImageView blob) {
    this.rootView = rootView;
    this.blob = blob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProgressReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProgressReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a true attachToParent adds the root with addView afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_progress_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressReadyBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so a break leaves id at R.id.blob for the exception
    // message.
    missingId: {
      id = R.id.blob;
      // If the view with this id is not an ImageView, the generic lookup throws ClassCastException
      // instead of returning null.
      ImageView blob = ViewBindings.findChildViewById(rootView, id);
      if (blob == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new LayoutViewProgressReadyBinding((FrameLayout) rootView, blob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
