/*
 * Wraps the default_adapter_title layout, whose root is a single TypefacedTextView. rootView and
 * adapterHeaderTitleTv are the same object, and bind performs no child lookup.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class DefaultAdapterTitleBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  @NonNull
  public final TypefacedTextView adapterHeaderTitleTv;

  private DefaultAdapterTitleBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView adapterHeaderTitleTv) {
    this.rootView = rootView;
    this.adapterHeaderTitleTv = adapterHeaderTitleTv;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the text view itself rather than parent. Attaching happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.default_adapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterTitleBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is what rejects a null root, with message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the header view. A root that is not a TypefacedTextView throws
    // ClassCastException here.
    TypefacedTextView adapterHeaderTitleTv = (TypefacedTextView) rootView;

    return new DefaultAdapterTitleBinding((TypefacedTextView) rootView, adapterHeaderTitleTv);
  }
}
