/*
 * Binds content_main, a ConstraintLayout root holding a main content LinearLayout, a
 * RelativeLayout named for waiting, and a ComposeView. bind looks these up in the order
 * layoutContentMain, layoutWait, login_screen, recording each id before its lookup. The first one
 * not found stops the search and is reported by resource name in a NullPointerException. Both
 * inflate overloads route through bind, so callers get either a fully populated binding or an
 * exception.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.magazine.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContentMain;

  @NonNull
  public final RelativeLayout layoutWait;

  /**
   * The field name differs from its resource id: it is found by R.id.login_screen, and that is the
   * name shown if it is missing.
   */
  @NonNull
  public final ComposeView loginScreen;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContentMain, @NonNull RelativeLayout layoutWait,
      @NonNull ComposeView loginScreen) {
    this.rootView = rootView;
    this.layoutContentMain = layoutContentMain;
    this.layoutWait = layoutWait;
    this.loginScreen = loginScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each break lands after this block, at the throw, with id holding the failed lookup; for
    // example, if layoutWait is absent, layoutContentMain has been found, id is R.id.layoutWait,
    // and login_screen is never searched.
    missingId: {
      id = R.id.layoutContentMain;
      LinearLayout layoutContentMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentMain == null) {
        break missingId;
      }

      id = R.id.layoutWait;
      RelativeLayout layoutWait = ViewBindings.findChildViewById(rootView, id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.login_screen;
      ComposeView loginScreen = ViewBindings.findChildViewById(rootView, id);
      if (loginScreen == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, layoutContentMain, layoutWait,
          loginScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
