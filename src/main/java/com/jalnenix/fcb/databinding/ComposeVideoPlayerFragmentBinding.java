/*
 * Wraps the compose_video_player_fragment layout, whose root is itself a FragmentContainerView.
 * rootView and videoFragmentId refer to that one object, and no child lookup is made.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ComposeVideoPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView videoFragmentId;

  private ComposeVideoPlayerFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videoFragmentId) {
    this.rootView = rootView;
    this.videoFragmentId = videoFragmentId;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeVideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeVideoPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the container itself. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.compose_video_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeVideoPlayerFragmentBinding bind(@NonNull View rootView) {
    // No id lookup follows, so this check alone turns a null root into a NullPointerException with
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the bound view instead of being searched for. A root of another type
    // fails here with ClassCastException.
    FragmentContainerView videoFragmentId = (FragmentContainerView) rootView;

    return new ComposeVideoPlayerFragmentBinding((FragmentContainerView) rootView, videoFragmentId);
  }
}
