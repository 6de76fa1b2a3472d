/*
 * Wraps the audio notification layout so callers get its icon, pause and play buttons, summary and
 * title as typed fields instead of looking each one up. The static inflate overloads build the
 * view tree and pass its root to bind. bind finds every child by ID and either returns a binding
 * with all five views filled in or throws, so a returned instance never holds a missing view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ReuseAudioServiceNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the platform ID android.R.id.icon rather than an app ID; summary and title
   * likewise use android.R.id IDs.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton reuseAudioServiceNotificationPause;

  @NonNull
  public final ImageButton reuseAudioServiceNotificationPlay;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private ReuseAudioServiceNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageButton reuseAudioServiceNotificationPause,
      @NonNull ImageButton reuseAudioServiceNotificationPlay, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.reuseAudioServiceNotificationPause = reuseAudioServiceNotificationPause;
    this.reuseAudioServiceNotificationPlay = reuseAudioServiceNotificationPlay;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReuseAudioServiceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root element's layout_*
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReuseAudioServiceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only for its layout params, because attaching
    // here would make inflate return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.reuse_audio_service_notification, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReuseAudioServiceNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of the labeled block leaves
    // id naming the first child that was not found.
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reuse_audio_service_notification_pause;
      ImageButton reuseAudioServiceNotificationPause = ViewBindings.findChildViewById(rootView, id);
      if (reuseAudioServiceNotificationPause == null) {
        break missingId;
      }

      id = R.id.reuse_audio_service_notification_play;
      ImageButton reuseAudioServiceNotificationPlay = ViewBindings.findChildViewById(rootView, id);
      if (reuseAudioServiceNotificationPlay == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ReuseAudioServiceNotificationBinding((LinearLayout) rootView, icon,
          reuseAudioServiceNotificationPause, reuseAudioServiceNotificationPlay, summary, title);
    }
    // Example: if icon and pause are found but the play button is not, id still holds
    // R.id.reuse_audio_service_notification_play, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
