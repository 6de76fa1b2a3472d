/*
 * Gives typed access to the preference_material layout: a ConstraintLayout root with a click
 * overlay, an icon inside an icon frame, title and summary text and a widget frame. Some children
 * use this app's ids (clickOverlay, icon_frame) and the others use platform ids. The inflate
 * methods create the tree and hand it to bind. bind resolves the six children in declaration order
 * and returns only when all are present; otherwise it throws NullPointerException with the
 * resource name of the first absent id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.internal.PreferenceImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class PreferenceMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickOverlay;

  @NonNull
  public final PreferenceImageView icon;

  @NonNull
  public final LinearLayout iconFrame;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  private PreferenceMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickOverlay, @NonNull PreferenceImageView icon,
      @NonNull LinearLayout iconFrame, @NonNull TextView summary, @NonNull TextView title,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.clickOverlay = clickOverlay;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.preference_material, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so on a null result the break carries the id of
    // that view to the error path and no later view is searched.
    missingId: {
      id = R.id.clickOverlay;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null if nothing matches.
      View clickOverlay = ViewBindings.findChildViewById(rootView, R.id.clickOverlay);
      if (clickOverlay == null) {
        break missingId;
      }

      id = android.R.id.icon;
      PreferenceImageView icon = ViewBindings.findChildViewById(rootView, android.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      LinearLayout iconFrame = ViewBindings.findChildViewById(rootView, R.id.icon_frame);
      if (iconFrame == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, android.R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, android.R.id.widget_frame);
      if (widgetFrame == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is a
      // ConstraintLayout.
      return new PreferenceMaterialBinding((ConstraintLayout) rootView, clickOverlay, icon,
          iconFrame, summary, title, widgetFrame);
    }
    // For example, if icon_frame is missing, id is R.id.icon_frame at the break, and the message
    // carries its package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
