/*
 * Provides typed access to a toolbar layout whose center holds a Compose host view, alongside the
 * toolbar and a presented image, under a ConstraintLayout root. inflate builds the layout
 * detached, optionally adds it to the given parent and then runs bind. bind resolves the three
 * children in order and throws on the first one it cannot find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class ViewToolbarMatchcenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like any other view; the binding itself sets no Compose content on it.
   */
  @NonNull
  public final ComposeView centerContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FcbImageView toolbarPresentedImage;

  private ViewToolbarMatchcenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView centerContent, @NonNull Toolbar toolbar,
      @NonNull FcbImageView toolbarPresentedImage) {
    this.rootView = rootView;
    this.centerContent = centerContent;
    this.toolbar = toolbar;
    this.toolbarPresentedImage = toolbarPresentedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMatchcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMatchcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view twice; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_toolbar_matchcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarMatchcenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to that lookup's ID; for example, a missing presented image reports
    // R.id.toolbar_presented_image even though center_content and toolbar were both found.
    missingId: {
      id = R.id.center_content;
      ComposeView centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_presented_image;
      FcbImageView toolbarPresentedImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPresentedImage == null) {
        break missingId;
      }

      return new ViewToolbarMatchcenterBinding((ConstraintLayout) rootView, centerContent, toolbar,
          toolbarPresentedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
