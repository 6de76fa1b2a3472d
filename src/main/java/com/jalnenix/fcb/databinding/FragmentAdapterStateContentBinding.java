/*
 * Binds a layout consisting of one AdapterStateRecyclerView and nothing else. bind performs no
 * lookup by id: it null-checks the given view and casts it. The result is stored both as the root
 * and as tabBaseContentRecyclerView.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;

public final class FragmentAdapterStateContentBinding implements ViewBinding {
  @NonNull
  private final AdapterStateRecyclerView rootView;

  /**
   * Refers to the same instance as rootView, because the layout's root is the recycler view.
   */
  @NonNull
  public final AdapterStateRecyclerView tabBaseContentRecyclerView;

  private FragmentAdapterStateContentBinding(@NonNull AdapterStateRecyclerView rootView,
      @NonNull AdapterStateRecyclerView tabBaseContentRecyclerView) {
    this.rootView = rootView;
    this.tabBaseContentRecyclerView = tabBaseContentRecyclerView;
  }

  @Override
  @NonNull
  public AdapterStateRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdapterStateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdapterStateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the recycler view itself. Attaching is done
    // separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adapter_state_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdapterStateContentBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the @NonNull annotation, which is not checked at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AdapterStateRecyclerView.
    AdapterStateRecyclerView tabBaseContentRecyclerView = (AdapterStateRecyclerView) rootView;

    return new FragmentAdapterStateContentBinding((AdapterStateRecyclerView) rootView, tabBaseContentRecyclerView);
  }
}
