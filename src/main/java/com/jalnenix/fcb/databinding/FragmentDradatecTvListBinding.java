/*
 * Binds fragment_dradatec_tv_list, whose root view is itself the list. bind performs no id lookup
 * and exposes the same RecyclerView as both getRoot and recyclerViewList. The tree comes from
 * inflate, so the only checks are for null and the cast.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class FragmentDradatecTvListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewList;

  private FragmentDradatecTvListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDradatecTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDradatecTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dradatec_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDradatecTvListBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message rootView before the cast
    // below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold one object, so changes made through recyclerViewList show on getRoot. A
    // root of any other class throws ClassCastException here.
    RecyclerView recyclerViewList = (RecyclerView) rootView;

    return new FragmentDradatecTvListBinding((RecyclerView) rootView, recyclerViewList);
  }
}
