/*
 * Binds the notification switch item layout, holding its FrameLayout root plus a TextView label
 * and a SwitchCompat toggle. inflate builds the view and hands it to bind, which finds both
 * children by id. If either is absent, bind throws with the missing id's resource name. bind can
 * also be called directly on a view inflated elsewhere.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationSwitchLabel;

  @NonNull
  public final SwitchCompat notificationSwitchToggle;

  private ItemNotificationSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationSwitchLabel,
      @NonNull SwitchCompat notificationSwitchToggle) {
    this.rootView = rootView;
    this.notificationSwitchLabel = notificationSwitchLabel;
    this.notificationSwitchToggle = notificationSwitchToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_notification_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSwitchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The label is checked before the toggle, so when both are missing the error names the label.
    missingId: {
      id = R.id.notification_switch_label;
      TextView notificationSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchLabel == null) {
        break missingId;
      }

      id = R.id.notification_switch_toggle;
      SwitchCompat notificationSwitchToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemNotificationSwitchBinding((FrameLayout) rootView, notificationSwitchLabel,
          notificationSwitchToggle);
    }
    // Reached only through a break, with id set to whichever child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
