/*
 * Binds the block_html layout, whose root is a single AppCompatTextView exposed both through
 * getRoot and as textHtml. bind performs no child lookup.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class BlockHtmlBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same view as the root, so text set here is the whole layout's content.
   */
  @NonNull
  public final AppCompatTextView textHtml;

  private BlockHtmlBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textHtml) {
    this.rootView = rootView;
    this.textHtml = textHtml;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here.
    View root = inflater.inflate(R.layout.block_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHtmlBinding bind(@NonNull View rootView) {
    // The explicit null check yields a NullPointerException naming rootView before the cast below
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView rootView_ = (AppCompatTextView) rootView;
    return new BlockHtmlBinding(rootView_, rootView_);
  }
}
