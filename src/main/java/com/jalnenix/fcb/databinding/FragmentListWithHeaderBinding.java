/*
 * Binds the fragment_list_with_header layout, in which only the header view is required. bind
 * wraps the header in a DefaultAdapterTitleBinding and throws if it is absent. The list container
 * and the sidebar are looked up without failing and are stored as null when missing. The root is
 * kept as a plain View with no cast, so callers must null-check the two optional FrameLayouts
 * before using them.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentListWithHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no fragment_list_container view.
   */
  @Nullable
  public final FrameLayout fragmentListContainer;

  @NonNull
  public final DefaultAdapterTitleBinding fragmentListHeaderTv;

  /**
   * Null when the inflated layout has no sidebar_content view.
   */
  @Nullable
  public final FrameLayout sidebarContent;

  private FragmentListWithHeaderBinding(@NonNull View rootView,
      @Nullable FrameLayout fragmentListContainer,
      @NonNull DefaultAdapterTitleBinding fragmentListHeaderTv,
      @Nullable FrameLayout sidebarContent) {
    this.rootView = rootView;
    this.fragmentListContainer = fragmentListContainer;
    this.fragmentListHeaderTv = fragmentListHeaderTv;
    this.sidebarContent = sidebarContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListWithHeaderBinding bind(@NonNull View rootView) {
    // Only the header is required; the container and sidebar may be absent in some layouts.
    int id;
    missingId: {
      // Looked up without assigning id, so its absence can never reach the error path. Finding it
      // does not help: a missing header still throws.
      FrameLayout fragmentListContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_list_container);

      id = R.id.fragment_list_header_tv;
      View fragmentListHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListHeaderTv == null) {
        break missingId;
      }
      // The header's own views are reached through this nested binding; if
      // DefaultAdapterTitleBinding.bind throws, that exception leaves this method directly.
      DefaultAdapterTitleBinding binding_fragmentListHeaderTv = DefaultAdapterTitleBinding.bind(fragmentListHeaderTv);

      FrameLayout sidebarContent = ViewBindings.findChildViewById(rootView, R.id.sidebar_content);

      // rootView is passed uncast because the field is typed View, so a root of any type is
      // accepted.
      return new FragmentListWithHeaderBinding(rootView, fragmentListContainer,
          binding_fragmentListHeaderTv, sidebarContent);
    }
    // Only the header lookup breaks out of the block, so this message always names
    // fragment_list_header_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
