/*
 * Binds the two text views of the tag layout, whose root is a FrameLayout, either by inflating
 * R.layout.layout_view_tag or from an existing view; inflate always finishes through bind, which
 * requires both views to exist.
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

public final class LayoutViewTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagBig;

  private LayoutViewTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTag,
      @NonNull TextView tvTagBig) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvTagBig = tvTagBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true the root is
    // added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, tvTag first, and id keeps the id of the lookup that returned null, so
    // a missing tvTag is reported even if tvTagBig is also absent.
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagBig;
      TextView tvTagBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBig == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutViewTagBinding((FrameLayout) rootView, tvTag, tvTagBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
