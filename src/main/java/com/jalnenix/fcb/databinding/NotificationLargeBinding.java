/*
 * Binds the notification_large layout: a LinearLayout root with an image, a title and a body text
 * view. Either inflate overload inflates the layout and calls bind. bind finds the image, the body
 * text and the title, in that order, and fails with a NullPointerException naming the first
 * missing ID. The holder only keeps references and sets no content on the views itself.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class NotificationLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushImg;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final TextView pushTitle;

  private NotificationLargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView pushImg,
      @NonNull TextView pushText, @NonNull TextView pushTitle) {
    this.rootView = rootView;
    this.pushImg = pushImg;
    this.pushText = pushText;
    this.pushTitle = pushTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching. The view is added only if attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.push_img;
      // Each lookup searches the root's descendants. A null result sends control straight to the
      // error path with this ID kept.
      ImageView pushImg = ViewBindings.findChildViewById(rootView, id);
      if (pushImg == null) {
        break missingId;
      }

      // The body text is resolved before the title, unlike the field order used in the
      // constructor's parameters.
      id = R.id.push_text;
      TextView pushText = ViewBindings.findChildViewById(rootView, id);
      if (pushText == null) {
        break missingId;
      }

      id = R.id.push_title;
      TextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is done last. It fails with ClassCastException if the
      // inflated root is another type.
      return new NotificationLargeBinding((LinearLayout) rootView, pushImg, pushText, pushTitle);
    }
    // The ID is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
