/*
 * Binds the toolbar_mag layout, a Toolbar root that contains a required title TextView. The
 * toolbar field and getRoot both hand back that same root, because bind casts it instead of
 * looking it up. Only the title is found by id, and bind throws naming its id if it is missing.
 * Both inflate overloads route through bind.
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

public final class ToolbarMagBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarMagBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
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
  public static ToolbarMagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only for a true attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_mag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMagBinding bind(@NonNull View rootView) {
    // The root cannot be found through findChildViewById, which looks only at descendants, so it
    // is cast here. This line throws ClassCastException if the layout root is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tvToolbarTitle;
    TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvToolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarMagBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
  }
}
