/*
 * Binds the layout_dialog_parking_error layout, a ConstraintLayout root holding one required
 * TextView, tvMessage. inflate creates the tree and always passes it to bind, which finds
 * tvMessage by id and builds the holder. When the view is missing, bind reports its resource name
 * in a NullPointerException instead of returning a binding with a null field.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutDialogParkingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private LayoutDialogParkingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogParkingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogParkingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the explicit addView handles attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_parking_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogParkingErrorBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This is reached only after tvMessage was found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new LayoutDialogParkingErrorBinding((ConstraintLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
