/*
 * Binds a date row whose root LinearLayout holds a divider and a date TextView. inflate creates
 * the row and calls bind, which looks up the two children and reuses the root itself as
 * layoutMatch. As a result, getRoot() and layoutMatch are the same object.
 */
package de.dradatec.widgets.matchdayresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.matchdayresults.R;

public final class ItemVerticalDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Not a child: bind assigns the root here, so changes made through layoutMatch apply to the
   * whole row.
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
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast instead of searched because findChildViewById only looks below the root.
      // A root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutMatch = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemVerticalDateBinding((LinearLayout) rootView, divider, layoutMatch, tvDate);
    }
    // Only reached through a break. id is R.id.divider if the first lookup failed, otherwise
    // R.id.tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
