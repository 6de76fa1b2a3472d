/*
 * Binds content_reg, a RelativeLayout root containing a registration button and a heading text.
 * bind looks up buttonReg, then tvHead2, beneath the root and uses the root itself for layoutReg.
 * The first missing id is reported by resource name in a NullPointerException. ContentLoginBinding
 * calls bind on its included view, so this check also runs as part of binding that larger layout.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.magazine.R;

public final class ContentRegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonReg;

  /**
   * Same object as getRoot returns; never looked up by id.
   */
  @NonNull
  public final RelativeLayout layoutReg;

  @NonNull
  public final TextView tvHead2;

  private ContentRegBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonReg,
      @NonNull RelativeLayout layoutReg, @NonNull TextView tvHead2) {
    this.rootView = rootView;
    this.buttonReg = buttonReg;
    this.layoutReg = layoutReg;
    this.tvHead2 = tvHead2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from here skips the return and reaches the throw with id set to the view that was
    // not found, R.id.buttonReg or R.id.tvHead2.
    missingId: {
      id = R.id.buttonReg;
      Button buttonReg = ViewBindings.findChildViewById(rootView, id);
      if (buttonReg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, before tvHead2 is
      // searched.
      RelativeLayout layoutReg = (RelativeLayout) rootView;

      id = R.id.tvHead2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      return new ContentRegBinding((RelativeLayout) rootView, buttonReg, layoutReg, tvHead2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
