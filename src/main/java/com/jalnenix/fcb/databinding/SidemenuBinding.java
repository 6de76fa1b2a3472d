/*
 * Binds the side menu layout, a ScrollView root holding the LinearLayout menuContainer, which it
 * exposes so callers can reach it without a lookup. inflate hands the inflated tree to bind, which
 * returns a binding only if the container is found and throws otherwise.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class SidemenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Must exist under R.id.menuContainer somewhere below the root; bind fails without it.
   */
  @NonNull
  public final LinearLayout menuContainer;

  private SidemenuBinding(@NonNull ScrollView rootView, @NonNull LinearLayout menuContainer) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SidemenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidemenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the ScrollView itself becomes the root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sidemenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidemenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView.
      return new SidemenuBinding((ScrollView) rootView, menuContainer);
    }
    // With only one lookup, this message can only name R.id.menuContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
