/*
 * Binds the back-button toolbar layout. The root of that layout is the Toolbar itself, and only
 * the back button is looked up as a child. inflate builds the tree from layout_toolbar_back and
 * passes it to bind, which throws if ivBack is absent.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarBackBinding(@NonNull Toolbar rootView, @NonNull ImageButton ivBack,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackBinding bind(@NonNull View rootView) {
    // There is only one lookup here, so the check throws directly instead of using a labeled
    // block. The message carries the resource name of ivBack.
    int id = R.id.ivBack;
    ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The toolbar field is not looked up as a child. It is the root view cast to Toolbar, so
    // toolbar and getRoot return the same object. A root of any other type throws a
    // ClassCastException on this line.
    Toolbar toolbar = (Toolbar) rootView;

    return new LayoutToolbarBackBinding((Toolbar) rootView, ivBack, toolbar);
  }
}
