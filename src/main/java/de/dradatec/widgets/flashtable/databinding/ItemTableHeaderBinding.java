/*
 * Wraps a ConstraintLayout root and the required header LinearLayout inside it in one object. bind
 * looks up the header and fails at once when it is absent.
 */
package de.dradatec.widgets.flashtable.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.flashtable.R;

public final class ItemTableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  private ItemTableHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableHeaderBinding bind(@NonNull View rootView) {
    // Null here means no view with this ID was found under rootView.
    LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
    if (header == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless rootView is a ConstraintLayout, so callers must
    // pass the layout's root itself.
    return new ItemTableHeaderBinding((ConstraintLayout) rootView, header);
  }
}
