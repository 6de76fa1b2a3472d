/*
 * Gives typed access to item_ar_calendar: a ConstraintLayout root with a button TextView, an image
 * and a title. bind searches for the three children in the order btnCalendar, ivCalendarImg,
 * tvCalendarTitle. It builds the binding only if all three are found; otherwise it throws an
 * exception naming the first missing id. Both inflate overloads end in bind.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class ItemArCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This control is a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnCalendar;

  @NonNull
  public final ImageView ivCalendarImg;

  @NonNull
  public final TextView tvCalendarTitle;

  private ItemArCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCalendar,
      @NonNull ImageView ivCalendarImg, @NonNull TextView tvCalendarTitle) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.ivCalendarImg = ivCalendarImg;
    this.tvCalendarTitle = tvCalendarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container against which to apply the root's
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_ar_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    // For example, if btnCalendar is found but ivCalendarImg is not, id equals R.id.ivCalendarImg
    // when the block exits and tvCalendarTitle is skipped.
    missingId: {
      id = R.id.btnCalendar;
      TextView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.ivCalendarImg;
      ImageView ivCalendarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarImg == null) {
        break missingId;
      }

      id = R.id.tvCalendarTitle;
      TextView tvCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type.
      return new ItemArCalendarBinding((ConstraintLayout) rootView, btnCalendar, ivCalendarImg,
          tvCalendarTitle);
    }
    // The resource name replaces the raw integer so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
