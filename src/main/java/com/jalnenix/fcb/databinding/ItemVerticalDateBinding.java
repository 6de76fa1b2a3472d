/*
 * Binds a date row whose root is a LinearLayout. inflate builds R.layout.item_vertical_date, and
 * bind looks up two children, divider and tvDate, by id. The field layoutMatch is not searched
 * for: it is the root itself, so it and getRoot return the same object. A missing child throws
 * NullPointerException naming the first absent id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemVerticalDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Alias of the root LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutMatch;

  @NonNull
  public final TextView tvDate;

  private ItemVerticalDateBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout layoutMatch, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutMatch = layoutMatch;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it cannot be reported missing; the cast throws
      // ClassCastException if the root is not a LinearLayout, and that happens before tvDate is
      // checked.
      LinearLayout layoutMatch = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemVerticalDateBinding((LinearLayout) rootView, divider, layoutMatch, tvDate);
    }
    // id still holds the failed lookup, either R.id.divider or R.id.tvDate, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
