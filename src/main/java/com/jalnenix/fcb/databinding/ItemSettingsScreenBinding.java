/*
 * Binds one settings screen row layout: a FrameLayout root holding an icon, a title label and a
 * state label of type LocalizedTextView, plus top and bottom divider views. The inflate overloads
 * build the view and delegate to bind. bind looks up the five children in order and throws with
 * the resource name of the first missing one. Fields are filled only after all lookups succeed, so
 * a returned binding always has all five children.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ItemSettingsScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View itemSettingsScreenBottomDivider;

  @NonNull
  public final ImageView itemSettingsScreenIcon;

  /**
   * If the view under this id is of another class, the assignment in bind throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final LocalizedTextView itemSettingsScreenStateLabel;

  @NonNull
  public final LocalizedTextView itemSettingsScreenTitleLabel;

  @NonNull
  public final View itemSettingsScreenTopDivider;

  /**
   * Only bind calls this, after checking all five children for null.
   */
  private ItemSettingsScreenBinding(@NonNull FrameLayout rootView,
      @NonNull View itemSettingsScreenBottomDivider, @NonNull ImageView itemSettingsScreenIcon,
      @NonNull LocalizedTextView itemSettingsScreenStateLabel,
      @NonNull LocalizedTextView itemSettingsScreenTitleLabel,
      @NonNull View itemSettingsScreenTopDivider) {
    this.rootView = rootView;
    this.itemSettingsScreenBottomDivider = itemSettingsScreenBottomDivider;
    this.itemSettingsScreenIcon = itemSettingsScreenIcon;
    this.itemSettingsScreenStateLabel = itemSettingsScreenStateLabel;
    this.itemSettingsScreenTitleLabel = itemSettingsScreenTitleLabel;
    this.itemSettingsScreenTopDivider = itemSettingsScreenTopDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookup order is bottom divider, icon, state label, title label, top divider. If the icon and
    // the top divider are both missing, the message names the icon.
    missingId: {
      id = R.id.item_settings_screen_bottom_divider;
      View itemSettingsScreenBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsScreenBottomDivider == null) {
        break missingId;
      }

      id = R.id.item_settings_screen_icon;
      ImageView itemSettingsScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsScreenIcon == null) {
        break missingId;
      }

      id = R.id.item_settings_screen_state_label;
      LocalizedTextView itemSettingsScreenStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsScreenStateLabel == null) {
        break missingId;
      }

      id = R.id.item_settings_screen_title_label;
      LocalizedTextView itemSettingsScreenTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsScreenTitleLabel == null) {
        break missingId;
      }

      id = R.id.item_settings_screen_top_divider;
      View itemSettingsScreenTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsScreenTopDivider == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new ItemSettingsScreenBinding((FrameLayout) rootView,
          itemSettingsScreenBottomDivider, itemSettingsScreenIcon, itemSettingsScreenStateLabel,
          itemSettingsScreenTitleLabel, itemSettingsScreenTopDivider);
    }
    // id is the last one assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
