/*
 * Binds the ar_calendar_black layout, which has no child views bound to fields, so the binding
 * exposes only its root as a plain View.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.lens.R;

public final class ArCalendarBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ArCalendarBlackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArCalendarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArCalendarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the view by hand and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ar_calendar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArCalendarBlackBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with an exception
    // named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArCalendarBlackBinding(rootView);
  }
}
