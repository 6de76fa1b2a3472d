/*
 * Wraps the item_fcbtv_footer_category layout, a LinearLayout root holding one TypefacedTextView
 * that bind looks up by id. Both inflate overloads end in bind. bind finds the child first and
 * casts the root only when it builds the binding, so a missing child is reported before a root of
 * the wrong type would fail its cast.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemFcbtvFooterCategoryBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TypefacedTextView fcbtvFooterCategoryTv;

  private ItemFcbtvFooterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView fcbtvFooterCategoryTv) {
    this.rootView = rootView;
    this.fcbtvFooterCategoryTv = fcbtvFooterCategoryTv;
  }

  @NonNull @Override public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull public static ItemFcbtvFooterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemFcbtvFooterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView then attaches
    // the view when asked, and with a null parent that step throws.
    View root = inflater.inflate(R.layout.item_fcbtv_footer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemFcbtvFooterCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fcbtv_footer_category_tv;
      TypefacedTextView fcbtvFooterCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvFooterCategoryTv == null) {
        break missingId;
      }

      return new ItemFcbtvFooterCategoryBinding((LinearLayout) rootView, fcbtvFooterCategoryTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the child's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
