/*
 * Binds the custom notification layout of the audio service: a row holding an icon, pause and play
 * image buttons, and title and summary text. The inflate overloads create the view and hand it to
 * bind. bind resolves five children by id in a fixed order and casts the root to LinearLayout.
 * Three of those ids come from the platform's android.R rather than the app's R, so the layout
 * must declare them under those framework ids. Any missing child aborts with a
 * NullPointerException naming its id.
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

public final class FcbAudioServiceNotificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout. bind's cast throws ClassCastException if the layout's
   * root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Both the pause and the play button are required. A layout that shows only one of them still
   * has to contain both, or bind throws.
   */
  @NonNull
  public final ImageButton reuseAudioServiceNotificationPause;

  @NonNull
  public final ImageButton reuseAudioServiceNotificationPlay;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private FcbAudioServiceNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ImageButton reuseAudioServiceNotificationPause,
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
  public static FcbAudioServiceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcbAudioServiceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout's own root and not the
    // parent. The parent, when given, is used only for layout params.
    View root = inflater.inflate(R.layout.fcb_audio_service_notification, parent, false);
    // Requires a non-null parent. Otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcbAudioServiceNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Lookups run in order: icon, pause, play, summary, title. The first one that returns null
    // decides which id the error names.
    missingId: {
      // A framework id, not the app's. The view is found only if the layout uses android's icon
      // id. The same applies to summary and title below.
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

      return new FcbAudioServiceNotificationBinding((LinearLayout) rootView, icon,
          reuseAudioServiceNotificationPause, reuseAudioServiceNotificationPlay, summary, title);
    }
    // For framework ids the resolved name carries the android package, for example
    // "android:id/title". The message therefore shows which namespace the missing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
