/*
 * Wraps the module_fixture_slider layout, whose root is itself a RecyclerView and the only bound
 * view. Both inflate overloads pass the inflated root to bind. bind does no ID lookup and simply
 * casts the root, so rootView and simpleSliderRecyclerView always refer to the same object.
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

public final class ModuleFixtureSliderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView simpleSliderRecyclerView;

  private ModuleFixtureSliderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView simpleSliderRecyclerView) {
    this.rootView = rootView;
    this.simpleSliderRecyclerView = simpleSliderRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFixtureSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFixtureSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_fixture_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFixtureSliderBinding bind(@NonNull View rootView) {
    // This null check is the only way bind can fail besides the cast, and it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView simpleSliderRecyclerView = (RecyclerView) rootView;

    return new ModuleFixtureSliderBinding((RecyclerView) rootView, simpleSliderRecyclerView);
  }
}
