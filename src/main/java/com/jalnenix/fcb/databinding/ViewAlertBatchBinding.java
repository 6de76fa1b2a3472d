/*
 * Binds the view_alert_batch layout, whose root is a LinearLayoutCompat, to three text view
 * references. Callers either inflate it or pass an existing tree to bind. Each of the three IDs
 * must resolve to a child, or binding throws and names the first one it couldn't find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ViewAlertBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView alertTv;

  @NonNull
  public final AppCompatTextView soundsLabel;

  @NonNull
  public final AppCompatTextView soundsTv;

  private ViewAlertBatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView alertTv, @NonNull AppCompatTextView soundsLabel,
      @NonNull AppCompatTextView soundsTv) {
    this.rootView = rootView;
    this.alertTv = alertTv;
    this.soundsLabel = soundsLabel;
    this.soundsTv = soundsTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ViewAlertBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_alert_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertBatchBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order alertTv, soundsLabel, soundsTv. A break skips construction and
    // reaches the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.alertTv;
      AppCompatTextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = R.id.soundsLabel;
      AppCompatTextView soundsLabel = ViewBindings.findChildViewById(rootView, id);
      if (soundsLabel == null) {
        break missingId;
      }

      id = R.id.soundsTv;
      AppCompatTextView soundsTv = ViewBindings.findChildViewById(rootView, id);
      if (soundsTv == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The root must be a LinearLayoutCompat or
      // the cast throws.
      return new ViewAlertBatchBinding((LinearLayoutCompat) rootView, alertTv, soundsLabel, soundsTv);
    }
    // getResourceName runs only on this failure path, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
