/*
 * Binds fragment_fcbtv_wrapper, whose FrameLayout root is also exposed as
 * fcbtvSpinnercontentContainer. No child ids are resolved, so bind only null-checks and casts the
 * view that inflate produced.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class FragmentFcbtvWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fcbtvSpinnercontentContainer;

  private FragmentFcbtvWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fcbtvSpinnercontentContainer) {
    this.rootView = rootView;
    this.fcbtvSpinnercontentContainer = fcbtvSpinnercontentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFcbtvWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFcbtvWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's FrameLayout root instead of parent, which is
    // what bind casts. attachToParent true then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fcbtv_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFcbtvWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One object serves both getRoot and the container field, so views added to
    // fcbtvSpinnercontentContainer go directly into the root. A root of another class throws
    // ClassCastException.
    FrameLayout fcbtvSpinnercontentContainer = (FrameLayout) rootView;

    return new FragmentFcbtvWrapperBinding((FrameLayout) rootView, fcbtvSpinnercontentContainer);
  }
}
