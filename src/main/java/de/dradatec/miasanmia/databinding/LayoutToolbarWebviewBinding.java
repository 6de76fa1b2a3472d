/*
 * Binds the views of layout_toolbar_webview to typed fields: a close image, a logo image, the
 * RelativeLayout around the close control, and the Toolbar root. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each required child in turn, or throws naming the
 * first missing one. getRoot and the toolbar field return the same Toolbar.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarWebviewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarWebviewBinding(@NonNull Toolbar rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutClose, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.layoutClose = layoutClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. A true
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The order ivClose, ivLogo, layoutClose decides which id is reported. When several views are
    // missing, the exception names only the earliest, because id is overwritten just before each
    // lookup.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      // findChildViewById is generic, so a view with this id that is not a RelativeLayout fails
      // the assignment with ClassCastException instead of breaking out.
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      // The root doubles as the toolbar. Any other root type throws ClassCastException on this
      // cast.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarWebviewBinding((Toolbar) rootView, ivClose, ivLogo, layoutClose,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
