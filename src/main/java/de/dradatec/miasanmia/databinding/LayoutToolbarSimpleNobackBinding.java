/*
 * Binds the views of layout_toolbar_simple_noback to typed fields. Both inflate overloads inflate
 * that layout and pass its root to bind, which looks up the logo image and either returns a
 * binding or throws. The root must itself be a Toolbar, so getRoot and the toolbar field return
 * the same object.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarSimpleNobackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarSimpleNobackBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSimpleNobackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSimpleNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, and a
    // non-null parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.layout_toolbar_simple_noback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleNobackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the view that was not found.
    // getResourceName turns it into a readable name for the message.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The toolbar is the root itself, not a child. A root that is not a Toolbar fails this cast
      // with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarSimpleNobackBinding((Toolbar) rootView, ivLogo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
