/*
 * Binds the layout_view_block_eventticker_item_quote layout: a ConstraintLayout root with an inner
 * container, a sideline view and an included quote block. bind finds each by id, wraps the quote
 * view in its own LayoutViewBlockQuoteBinding, and throws naming the first id it cannot find.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockEventtickerItemQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Holds a nested binding built from the view found under R.id.layoutQuote, not that view itself.
   */
  @NonNull
  public final LayoutViewBlockQuoteBinding layoutQuote;

  @NonNull
  public final View sideline;

  private LayoutViewBlockEventtickerItemQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull LayoutViewBlockQuoteBinding layoutQuote,
      @NonNull View sideline) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutQuote = layoutQuote;
    this.sideline = sideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemQuoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemQuoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_block_eventticker_item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutQuote;
      // Fetched as plain View and checked only for null here; any further requirements on it come
      // from LayoutViewBlockQuoteBinding.bind.
      View layoutQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuote == null) {
        break missingId;
      }
      // The nested bind runs before sideline is looked up, so any failure it raises surfaces first
      // even if sideline is also absent.
      LayoutViewBlockQuoteBinding binding_layoutQuote = LayoutViewBlockQuoteBinding.bind(layoutQuote);

      id = R.id.sideline;
      // As a plain View, sideline only has to exist; its class is not checked.
      View sideline = ViewBindings.findChildViewById(rootView, id);
      if (sideline == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all three lookups and the nested bind
      // succeed.
      return new LayoutViewBlockEventtickerItemQuoteBinding((ConstraintLayout) rootView,
          layoutContainer, binding_layoutQuote, sideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
