/*
 * Inflates fragment_dradatec_tv_overview and binds it. bind resolves listCollections by id beneath
 * the root and takes the scroll view from the root itself. There is only one lookup, so a plain if
 * replaces a labelled block: success returns inside it, and falling through means listCollections
 * is absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

/**
 * Binds R.layout.fragment_dradatec_tv_overview. Its root NestedScrollView doubles as
 * overviewScroll.
 */
public final class FragmentDradatecTvOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat listCollections;

  @NonNull
  public final NestedScrollView overviewScroll;

  private FragmentDradatecTvOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat listCollections, @NonNull NestedScrollView overviewScroll) {
    this.rootView = rootView;
    this.listCollections = listCollections;
    this.overviewScroll = overviewScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDradatecTvOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDradatecTvOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the NestedScrollView root instead of parent, which is what
    // bind casts. attachToParent true then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dradatec_tv_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDradatecTvOverviewBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.listCollections;
    // listCollections must be a descendant of the root, because the lookup searches beneath
    // rootView. If rootView is not a ViewGroup the result is null and the exception names
    // listCollections.
    LinearLayoutCompat listCollections = ViewBindings.findChildViewById(rootView, id);
    if (listCollections != null) {
      // Taken by cast because the descendant search never returns the root itself. A root of
      // another class throws ClassCastException, not the missing-view exception.
      NestedScrollView overviewScroll = (NestedScrollView) rootView;
      return new FragmentDradatecTvOverviewBinding((NestedScrollView) rootView, listCollections,
          overviewScroll);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
