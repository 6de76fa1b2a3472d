/*
 * Gives typed access to the preference_widget_extra_state_switch layout, whose root view is itself
 * the ExtraStateSwitch. Nothing is looked up by id: bind casts the root and stores it twice, as
 * rootView and as switchWidget.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.settings.ExtraStateSwitch;

public final class PreferenceWidgetExtraStateSwitchBinding implements ViewBinding {
  @NonNull
  private final ExtraStateSwitch rootView;

  @NonNull
  public final ExtraStateSwitch switchWidget;

  private PreferenceWidgetExtraStateSwitchBinding(@NonNull ExtraStateSwitch rootView,
      @NonNull ExtraStateSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public ExtraStateSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWidgetExtraStateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWidgetExtraStateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_widget_extra_state_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWidgetExtraStateSwitchBinding bind(@NonNull View rootView) {
    // There are no child lookups here to fail, so a null root is the only case reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The switch is the root, so both fields point to one object; a root of any other class throws
    // ClassCastException.
    ExtraStateSwitch switchWidget = (ExtraStateSwitch) rootView;
    return new PreferenceWidgetExtraStateSwitchBinding((ExtraStateSwitch) rootView, switchWidget);
  }
}
