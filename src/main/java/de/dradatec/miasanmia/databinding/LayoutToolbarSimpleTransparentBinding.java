/*
 * Binds the views of layout_toolbar_simple_transparent to typed fields: the logo image, the
 * RelativeLayout holding the toolbar content, and the Toolbar root. The inflate overloads inflate
 * the layout and hand the root to bind. bind checks the two children in order and returns a
 * binding only if both are present. getRoot and the toolbar field return the same Toolbar.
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

public final class LayoutToolbarSimpleTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutToolbarContent;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarSimpleTransparentBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutToolbarContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutToolbarContent = layoutToolbarContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSimpleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSimpleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws when addView is called on it.
    View root = inflater.inflate(R.layout.layout_toolbar_simple_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleTransparentBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in a fixed order. If both are missing, only ivLogo is named,
    // because the first break leaves the block before layoutToolbarContent is searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutToolbarContent;
      RelativeLayout layoutToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarContent == null) {
        break missingId;
      }

      // The Toolbar is not looked up but taken from the root by a cast, which throws
      // ClassCastException for any other root type.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarSimpleTransparentBinding((Toolbar) rootView, ivLogo,
          layoutToolbarContent, toolbar);
    }
    // The message is the fixed prefix followed by the resource name, in the form package:id/entry,
    // of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
