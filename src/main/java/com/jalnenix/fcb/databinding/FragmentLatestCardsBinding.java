/*
 * Binds the fragment_latest_cards layout, a ConstraintLayout holding a Compose layer, the
 * latest-cards list and a fragment container. inflate loads the layout and delegates to bind,
 * which looks up the three children in order and fails on the first absent one with a
 * NullPointerException naming its resource id. The binding holds only references: it neither puts
 * a fragment into webradioFragment nor sets Compose content.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;

public final class FragmentLatestCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView latestEffectLayer;

  @NonNull
  public final AdapterStateRecyclerView latestRecyclerView;

  /**
   * Container view for a child fragment; this class keeps only the view and does not manage any
   * fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView webradioFragment;

  private FragmentLatestCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView latestEffectLayer,
      @NonNull AdapterStateRecyclerView latestRecyclerView,
      @NonNull FragmentContainerView webradioFragment) {
    this.rootView = rootView;
    this.latestEffectLayer = latestEffectLayer;
    this.latestRecyclerView = latestRecyclerView;
    this.webradioFragment = webradioFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching is decided by attachToParent below, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_latest_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block with id set to the missing view. Order matters, so if
    // both the list and the container are absent, only latest_recycler_view is reported.
    missingId: {
      id = R.id.latest_effect_layer;
      ComposeView latestEffectLayer = ViewBindings.findChildViewById(rootView, id);
      if (latestEffectLayer == null) {
        break missingId;
      }

      id = R.id.latest_recycler_view;
      AdapterStateRecyclerView latestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (latestRecyclerView == null) {
        break missingId;
      }

      id = R.id.webradioFragment;
      FragmentContainerView webradioFragment = ViewBindings.findChildViewById(rootView, id);
      if (webradioFragment == null) {
        break missingId;
      }

      // All three children were found; the ConstraintLayout cast of the root is the last thing
      // that can fail.
      return new FragmentLatestCardsBinding((ConstraintLayout) rootView, latestEffectLayer,
          latestRecyclerView, webradioFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
