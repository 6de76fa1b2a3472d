/*
 * Binds the fragment_squad_list_with_header layout, whose FrameLayout root holds one header
 * section. bind finds that header by id and passes it to SquadAdapterTitleBinding.bind, so the
 * header's own binding runs before this holder is built. Callers reach the header's views through
 * fragmentListHeaderTv.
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

public final class FragmentSquadListWithHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding rather than a plain view; its root is the view with id
   * fragment_list_header_tv.
   */
  @NonNull
  public final SquadAdapterTitleBinding fragmentListHeaderTv;

  private FragmentSquadListWithHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull SquadAdapterTitleBinding fragmentListHeaderTv) {
    this.rootView = rootView;
    this.fragmentListHeaderTv = fragmentListHeaderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquadListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquadListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_squad_list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquadListWithHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_list_header_tv;
      View fragmentListHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListHeaderTv == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and go straight to the caller.
      SquadAdapterTitleBinding binding_fragmentListHeaderTv = SquadAdapterTitleBinding.bind(fragmentListHeaderTv);

      return new FragmentSquadListWithHeaderBinding((FrameLayout) rootView, binding_fragmentListHeaderTv);
    }
    // Reached only when the header view itself is absent, so the message always names
    // fragment_list_header_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
