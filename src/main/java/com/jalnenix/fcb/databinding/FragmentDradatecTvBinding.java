/*
 * Inflates fragment_dradatec_tv and binds it. The three-argument inflate creates the tree, and
 * bind resolves the tab layout first and then the pager. The holder keeps both views beside the
 * root in final fields. If either lookup fails, bind throws an exception that names the first
 * missing id instead of returning a holder with null fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTabLayout;

/**
 * Typed references to the tab layout and pager of R.layout.fragment_dradatec_tv. Both must be
 * present for bind to succeed.
 */
public final class FragmentDradatecTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTabLayout tabLayoutTV;

  @NonNull
  public final ViewPager2 viewPagerTV;

  private FragmentDradatecTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTabLayout tabLayoutTV, @NonNull ViewPager2 viewPagerTV) {
    this.rootView = rootView;
    this.tabLayoutTV = tabLayoutTV;
    this.viewPagerTV = viewPagerTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDradatecTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDradatecTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while still returning the layout's own root. attachToParent true then calls addView on
    // parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_dradatec_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDradatecTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabLayoutTV;
      // The search covers only descendants, and it yields null when rootView is not a ViewGroup,
      // so a root that is not a container fails on this first id.
      TypefacedTabLayout tabLayoutTV = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTV == null) {
        break missingId;
      }

      id = R.id.viewPagerTV;
      ViewPager2 viewPagerTV = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTV == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after both lookups succeed, so a root of the wrong
      // class that has both children throws ClassCastException here.
      return new FragmentDradatecTvBinding((ConstraintLayout) rootView, tabLayoutTV, viewPagerTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
