/*
 * Binds the toolbar_gameday layout, whose root is itself a Toolbar holding a required title
 * TextView. bind uses the root directly as the toolbar and looks up only the title by id, so
 * getRoot and the toolbar field return the same object. Both inflate overloads end in bind.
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

public final class ToolbarGamedayBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarGamedayBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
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
  public static ToolbarGamedayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGamedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.toolbar_gameday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGamedayBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches only below rootView, so the toolbar, being the root,
    // is taken by cast rather than by id. A root of any other type throws ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tvToolbarTitle;
    TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvToolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarGamedayBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
  }
}
