/*
 * Binds part_web_radio_offline_container, a FrameLayout root holding a FrameLayout child. bind
 * reuses the root as webRadioOfflineContainer and finds webRadioOfflineWebContainer by id. When
 * the child is absent, a NullPointerException names its resource id, so a returned binding always
 * has both containers set.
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

public final class PartWebRadioOfflineContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; no lookup fills it.
   */
  @NonNull
  public final FrameLayout webRadioOfflineContainer;

  @NonNull
  public final FrameLayout webRadioOfflineWebContainer;

  private PartWebRadioOfflineContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webRadioOfflineContainer,
      @NonNull FrameLayout webRadioOfflineWebContainer) {
    this.rootView = rootView;
    this.webRadioOfflineContainer = webRadioOfflineContainer;
    this.webRadioOfflineWebContainer = webRadioOfflineWebContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartWebRadioOfflineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartWebRadioOfflineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens in the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.part_web_radio_offline_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartWebRadioOfflineContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be reported below.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before id is ever assigned.
      FrameLayout webRadioOfflineContainer = (FrameLayout) rootView;

      id = R.id.web_radio_offline_web_container;
      FrameLayout webRadioOfflineWebContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root has this id; break keeps id set for the message
      // below.
      if (webRadioOfflineWebContainer == null) {
        break missingId;
      }

      return new PartWebRadioOfflineContainerBinding((FrameLayout) rootView,
          webRadioOfflineContainer, webRadioOfflineWebContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
