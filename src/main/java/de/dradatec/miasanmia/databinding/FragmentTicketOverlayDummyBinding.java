/*
 * Wraps the fragment_ticket_overlay_dummy layout in typed references to two image views, a
 * RelativeLayout and a text view, all under a ConstraintLayout root. Inflation goes through bind,
 * which resolves all four children by id before constructing anything. A caller therefore gets
 * either a binding with every reference set or a NullPointerException naming the first absent id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class FragmentTicketOverlayDummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final TextView tvClose;

  private FragmentTicketOverlayDummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivMore,
      @NonNull RelativeLayout layoutNavigation, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivCloseMore = ivCloseMore;
    this.ivMore = ivMore;
    this.layoutNavigation = layoutNavigation;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOverlayDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind expects; the
    // manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOverlayDummyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both ivMore and tvClose were
      // absent, the error would name ivMore.
      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of returning a binding.
      return new FragmentTicketOverlayDummyBinding((ConstraintLayout) rootView, ivCloseMore, ivMore,
          layoutNavigation, tvClose);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
