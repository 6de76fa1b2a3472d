/*
 * Wraps the fragment_events_cards layout, whose root is itself the AdapterStateRecyclerView.
 * inflate hands the root to bind, and bind stores that same view twice: once as the root and once
 * as eventsRecyclerView.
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

public final class FragmentEventsCardsBinding implements ViewBinding {
  @NonNull
  private final AdapterStateRecyclerView rootView;

  @NonNull
  public final AdapterStateRecyclerView eventsRecyclerView;

  private FragmentEventsCardsBinding(@NonNull AdapterStateRecyclerView rootView,
      @NonNull AdapterStateRecyclerView eventsRecyclerView) {
    this.rootView = rootView;
    this.eventsRecyclerView = eventsRecyclerView;
  }

  @Override
  @NonNull
  public AdapterStateRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsCardsBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null root would yield a binding whose
    // fields are null despite their @NonNull marks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up because the root is the list itself, so a root of any
    // other type throws ClassCastException here.
    AdapterStateRecyclerView eventsRecyclerView = (AdapterStateRecyclerView) rootView;

    return new FragmentEventsCardsBinding((AdapterStateRecyclerView) rootView, eventsRecyclerView);
  }
}
