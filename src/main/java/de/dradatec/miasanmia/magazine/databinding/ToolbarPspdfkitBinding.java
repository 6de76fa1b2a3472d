/*
 * Binds the toolbar_pspdfkit layout, whose root is a Toolbar wrapping a required title TextView.
 * bind casts the root to serve as both the toolbar field and the getRoot result, so the two always
 * refer to one object. It searches for only the title by id. Every inflate call ends in bind,
 * which throws naming the id if the title is absent.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.magazine.R;

public final class ToolbarPspdfkitBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarPspdfkitBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPspdfkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPspdfkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_pspdfkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPspdfkitBinding bind(@NonNull View rootView) {
    // Taken by cast because findChildViewById never matches rootView itself. A layout whose root
    // is not a Toolbar fails here with ClassCastException before the title lookup.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tvToolbarTitle;
    TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvToolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarPspdfkitBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
  }
}
