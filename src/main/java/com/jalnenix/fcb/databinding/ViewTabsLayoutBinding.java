/*
 * Binds a tab layout and a divider view that are inflated directly into a caller-supplied
 * container, so the container itself is the binding's root. inflate adds the layout's views to the
 * parent and then hands the parent to bind, which looks up both views by ID and throws on the
 * first one it cannot find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTabLayout;

public final class ViewTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TypefacedTabLayout tabbar;

  @NonNull
  public final View tabbarDivider;

  private ViewTabsLayoutBinding(@NonNull View rootView, @NonNull TypefacedTabLayout tabbar,
      @NonNull View tabbarDivider) {
    this.rootView = rootView;
    this.tabbar = tabbar;
    this.tabbarDivider = tabbarDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required at runtime as well as by annotation, because the views are added into
    // it and it becomes the root; for that reason there is no detached inflate overload here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_tabs_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTabsLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.tabbar;
      // The search runs below the parent, so another child of the container carrying the same ID
      // could be matched instead of the inflated one.
      TypefacedTabLayout tabbar = ViewBindings.findChildViewById(view, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tabbar_divider;
      View tabbarDivider = ViewBindings.findChildViewById(view, id);
      if (tabbarDivider == null) {
        break missingId;
      }

      return new ViewTabsLayoutBinding(view, tabbar, tabbarDivider);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
