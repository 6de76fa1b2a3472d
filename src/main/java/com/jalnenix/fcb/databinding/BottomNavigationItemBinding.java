/*
 * Inflates a navigation bar item layout into a given parent and keeps typed references to its six
 * children: the active indicator, the icon container, the icon, the label group and two text
 * labels. Unlike the inflate methods in the other bindings here, inflate attaches the layout to
 * the parent and then binds against that parent, so getRoot returns the parent itself. bind looks
 * up the children one by one in a fixed order. It returns a fully populated instance, or throws an
 * exception naming the first id it could not find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.jalnenix.fcb.R;

/**
 * Every field is final and set once in the constructor, so it keeps pointing at the views found at
 * bind time even if the tree is rebuilt later.
 */
public final class BottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View navigationBarItemActiveIndicatorView;

  @NonNull
  public final FrameLayout navigationBarItemIconContainer;

  @NonNull
  public final ImageView navigationBarItemIconView;

  @NonNull
  public final BaselineLayout navigationBarItemLabelsGroup;

  @NonNull
  public final TextView navigationBarItemLargeLabelView;

  @NonNull
  public final TextView navigationBarItemSmallLabelView;

  private BottomNavigationItemBinding(@NonNull View rootView,
      @NonNull View navigationBarItemActiveIndicatorView,
      @NonNull FrameLayout navigationBarItemIconContainer,
      @NonNull ImageView navigationBarItemIconView, @NonNull BaselineLayout navigationBarItemLabelsGroup,
      @NonNull TextView navigationBarItemLargeLabelView,
      @NonNull TextView navigationBarItemSmallLabelView) {
    this.rootView = rootView;
    this.navigationBarItemActiveIndicatorView = navigationBarItemActiveIndicatorView;
    this.navigationBarItemIconContainer = navigationBarItemIconContainer;
    this.navigationBarItemIconView = navigationBarItemIconView;
    this.navigationBarItemLabelsGroup = navigationBarItemLabelsGroup;
    this.navigationBarItemLargeLabelView = navigationBarItemLargeLabelView;
    this.navigationBarItemSmallLabelView = navigationBarItemSmallLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's children end up under the parent, and bind searches the parent for them, so a
    // null parent would leave nothing to bind; failing here names the argument instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to the
    // parent; the returned view is not needed because bind searches the parent.
    inflater.inflate(R.layout.bottom_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed.
    // For example, if the icon container is absent, id equals
    // R.id.navigation_bar_item_icon_container and the views found earlier are discarded.
    missingId: {
      View navigationBarItemActiveIndicatorView = ViewBindings.findChildViewById(rootView, id = R.id.navigation_bar_item_active_indicator_view);
      if (navigationBarItemActiveIndicatorView == null) {
        break missingId;
      }

      FrameLayout navigationBarItemIconContainer = ViewBindings.findChildViewById(rootView, id = R.id.navigation_bar_item_icon_container);
      if (navigationBarItemIconContainer == null) {
        break missingId;
      }

      ImageView navigationBarItemIconView = ViewBindings.findChildViewById(rootView, id = R.id.navigation_bar_item_icon_view);
      if (navigationBarItemIconView == null) {
        break missingId;
      }

      BaselineLayout navigationBarItemLabelsGroup = ViewBindings.findChildViewById(rootView, id = R.id.navigation_bar_item_labels_group);
      if (navigationBarItemLabelsGroup == null) {
        break missingId;
      }

      TextView navigationBarItemLargeLabelView = ViewBindings.findChildViewById(rootView, id = R.id.navigation_bar_item_large_label_view);
      if (navigationBarItemLargeLabelView == null) {
        break missingId;
      }

      TextView navigationBarItemSmallLabelView = ViewBindings.findChildViewById(rootView, id = R.id.navigation_bar_item_small_label_view);
      if (navigationBarItemSmallLabelView == null) {
        break missingId;
      }

      return new BottomNavigationItemBinding(rootView, navigationBarItemActiveIndicatorView,
          navigationBarItemIconContainer, navigationBarItemIconView, navigationBarItemLabelsGroup,
          navigationBarItemLargeLabelView, navigationBarItemSmallLabelView);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
