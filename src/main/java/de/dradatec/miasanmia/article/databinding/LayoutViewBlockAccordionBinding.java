/*
 * Binds the layout_view_block_accordion layout: a ConstraintLayout root with a title TextView and
 * a LinearLayout content area. bind looks both children up by id in turn and returns a binding
 * only when both exist; otherwise it throws, naming the first missing one.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockAccordionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContentAccordion;

  @NonNull
  public final TextView tvTitle;

  private LayoutViewBlockAccordionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContentAccordion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContentAccordion = layoutContentAccordion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but the inflater never attaches; attachToParent true
    // requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_view_block_accordion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockAccordionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The content container is looked up first, so if both views are absent the error names
      // layoutContentAccordion, not tvTitle.
      id = R.id.layoutContentAccordion;
      LinearLayout layoutContentAccordion = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentAccordion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new LayoutViewBlockAccordionBinding((ConstraintLayout) rootView,
          layoutContentAccordion, tvTitle);
    }
    // id holds whichever lookup broke out of the block, so the message carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
