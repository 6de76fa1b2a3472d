/*
 * Wraps the fragment_list layout, whose root is a plain RecyclerView. inflate delegates to bind,
 * which null-checks the root and stores it both as rootView and as fragmentListRv, so the two
 * fields refer to the same object.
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

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentListRv;

  private FragmentListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentListRv) {
    this.rootView = rootView;
    this.fragmentListRv = fragmentListRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and leave both @NonNull fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    RecyclerView fragmentListRv = (RecyclerView) rootView;

    return new FragmentListBinding((RecyclerView) rootView, fragmentListRv);
  }
}
