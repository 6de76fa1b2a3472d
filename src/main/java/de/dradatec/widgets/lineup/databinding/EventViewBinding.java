/*
 * Binds the event_view layout, pairing a counter text with an icon under a ConstraintLayout root.
 * inflate creates the layout and calls bind, which requires both children and throws naming the
 * first one missing.
 */
package de.dradatec.widgets.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.lineup.R;

public final class EventViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView eventCounter;

  @NonNull
  public final AppCompatImageView eventIcon;

  private EventViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView eventCounter, @NonNull AppCompatImageView eventIcon) {
    this.rootView = rootView;
    this.eventCounter = eventCounter;
    this.eventIcon = eventIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and addView attaches only when attachToParent is true.
    // The returned binding's root is therefore the event view itself.
    View root = inflater.inflate(R.layout.event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is eventCounter, then eventIcon. If both are missing, the exception names
    // eventCounter because the first break wins.
    missingId: {
      id = R.id.eventCounter;
      AppCompatTextView eventCounter = ViewBindings.findChildViewById(rootView, id);
      if (eventCounter == null) {
        break missingId;
      }

      id = R.id.eventIcon;
      AppCompatImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new EventViewBinding((ConstraintLayout) rootView, eventCounter, eventIcon);
    }
    // Runs only after a break, since the successful path has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
