/*
 * Binds the activity_ar_room layout to typed fields so callers reach its app bar, logo image,
 * pager, tab layout and toolbar without looking them up. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves each required child by id and returns a binding
 * only when all five exist; otherwise it throws, naming the missing id.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.dradatec.miasanmia.lens.R;

public final class ActivityArRoomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivTLogo;

  @NonNull
  public final ViewPager pagerArroom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityArRoomBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivTLogo, @NonNull ViewPager pagerArroom, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivTLogo = ivTLogo;
    this.pagerArroom = pagerArroom;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. Attaching happens just below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_ar_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id
    // holding the first missing view. For example, with no toolbar, id equals R.id.toolbar when
    // the throw runs.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivTLogo;
      ImageView ivTLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTLogo == null) {
        break missingId;
      }

      id = R.id.pager_arroom;
      ViewPager pagerArroom = ViewBindings.findChildViewById(rootView, id);
      if (pagerArroom == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. A layout with a different root type fails here with
      // a ClassCastException instead of the missing-id message.
      return new ActivityArRoomBinding((CoordinatorLayout) rootView, appBar, ivTLogo, pagerArroom,
          tabLayout, toolbar);
    }
    // Reached only when the labeled block was left by a break; the numeric id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
