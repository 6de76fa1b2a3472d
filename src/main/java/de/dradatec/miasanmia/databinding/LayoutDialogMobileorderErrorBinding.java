/*
 * Binds the layout_dialog_mobileorder_error layout, a ConstraintLayout root with one required
 * TextView, tvMessage. Both inflate overloads produce the view tree and end in bind, which
 * resolves tvMessage by id and wraps it together with the root. A layout lacking tvMessage makes
 * bind throw a NullPointerException that carries the resource name.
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

public final class LayoutDialogMobileorderErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private LayoutDialogMobileorderErrorBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDialogMobileorderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMobileorderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root, so attachToParent
    // true with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_dialog_mobileorder_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMobileorderErrorBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvMessage;
      // A null result means no view below the root has this id, and the break sends control to the
      // error report.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutDialogMobileorderErrorBinding((ConstraintLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
