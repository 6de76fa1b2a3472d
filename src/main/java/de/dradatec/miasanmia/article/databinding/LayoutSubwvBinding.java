/*
 * Wraps the layout_subwv layout, whose root is itself a TouchyWebView, so substubwv and getRoot()
 * return the same object; callers either inflate through this class or bind an already inflated
 * view.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.article.R;
import de.dradatec.miasanmia.article.views.TouchyWebView;

public final class LayoutSubwvBinding implements ViewBinding {
  @NonNull
  private final TouchyWebView rootView;

  @NonNull
  public final TouchyWebView substubwv;

  private LayoutSubwvBinding(@NonNull TouchyWebView rootView, @NonNull TouchyWebView substubwv) {
    this.rootView = rootView;
    this.substubwv = substubwv;
  }

  @Override
  @NonNull
  public TouchyWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubwvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubwvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subwv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubwvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, and a root of any other type fails here with a
    // ClassCastException.
    TouchyWebView substubwv = (TouchyWebView) rootView;

    return new LayoutSubwvBinding((TouchyWebView) rootView, substubwv);
  }
}
