/*
 * Gives typed access to the views of the fragment_ticket_overlay_pager layout, namely a ViewPager2
 * with its TabLayout plus navigation icons and labels. As in the other binding, the inflate
 * overloads create the tree and pass its root to bind, which looks up each required id in a fixed
 * order and builds the binding only if all of them are present.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.dradatec.miasanmia.R;

/**
 * Holds final references only, so a new tree needs a fresh binding from bind.
 */
public final class FragmentTicketOverlayPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivMoreMobileTicket;

  @NonNull
  public final ImageView ivMoreParking;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout pagerTabLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMore;

  /**
   * Private and called only from bind, with the parameters in field order.
   */
  private FragmentTicketOverlayPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivMoreMobileTicket,
      @NonNull ImageView ivMoreParking, @NonNull RelativeLayout layoutNavigation,
      @NonNull ViewPager2 pager, @NonNull TabLayout pagerTabLayout, @NonNull TextView tvClose,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivCloseMore = ivCloseMore;
    this.ivMoreMobileTicket = ivMoreMobileTicket;
    this.ivMoreParking = ivMoreParking;
    this.layoutNavigation = layoutNavigation;
    this.pager = pager;
    this.pagerTabLayout = pagerTabLayout;
    this.tvClose = tvClose;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOverlayPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent;
    // attaching is done by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOverlayPagerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The first null lookup breaks out with id set to the id that failed, so at most one missing
    // id is ever reported.
    missingId: {
      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivMoreMobileTicket;
      ImageView ivMoreMobileTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMobileTicket == null) {
        break missingId;
      }

      id = R.id.ivMoreParking;
      ImageView ivMoreParking = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreParking == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The snake_case resource id pager_tab_layout maps to the camelCase field pagerTabLayout, so
      // a rename in the layout changes both this lookup and the field.
      id = R.id.pager_tab_layout;
      TabLayout pagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout, and
      // it runs only after all eight lookups succeed.
      return new FragmentTicketOverlayPagerBinding((ConstraintLayout) rootView, ivCloseMore,
          ivMoreMobileTicket, ivMoreParking, layoutNavigation, pager, pagerTabLayout, tvClose,
          tvMore);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
