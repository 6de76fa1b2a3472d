/*
 * Binds the ar_calendar_door layout, whose root is itself an ImageView. The same view object is
 * returned by getRoot and exposed as doorIv.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.lens.R;

public final class ArCalendarDoorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Always the same reference as rootView, since bind passes one view for both.
   */
  @NonNull
  public final ImageView doorIv;

  private ArCalendarDoorBinding(@NonNull ImageView rootView, @NonNull ImageView doorIv) {
    this.rootView = rootView;
    this.doorIv = doorIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArCalendarDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArCalendarDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.ar_calendar_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArCalendarDoorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast directly, so a layout whose root is not an
    // ImageView throws a ClassCastException here.
    ImageView doorIv = (ImageView) rootView;

    return new ArCalendarDoorBinding((ImageView) rootView, doorIv);
  }
}
