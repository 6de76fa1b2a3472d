/*
 * Binds the fact box table layout, made of a content LinearLayout, a CardView and a title. inflate
 * creates the layout, attaches it to a parent only when asked, and returns whatever bind produces
 * from the root. bind builds an instance only when all three children exist under a
 * ConstraintLayout root; otherwise it throws, naming the first missing ID.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockFactboxtableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFactsContent;

  @NonNull
  public final CardView layoutPermissonRequest;

  @NonNull
  public final TextView tvTitle;

  private LayoutViewBlockFactboxtableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutFactsContent, @NonNull CardView layoutPermissonRequest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutFactsContent = layoutFactsContent;
    this.layoutPermissonRequest = layoutPermissonRequest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockFactboxtableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockFactboxtableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the returned view is
    // the layout's root rather than parent. addView then attaches it, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_view_block_factboxtable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockFactboxtableBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    // The order here is layoutFactsContent, layoutPermissonRequest, tvTitle. If the card and the
    // title are both missing, the card's ID is the one reported, because the block stops at the
    // first failed check.
    missingId: {
      id = R.id.layoutFactsContent;
      LinearLayout layoutFactsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFactsContent == null) {
        break missingId;
      }

      id = R.id.layoutPermissonRequest;
      CardView layoutPermissonRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissonRequest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException at
      // this point.
      return new LayoutViewBlockFactboxtableBinding((ConstraintLayout) rootView,
          layoutFactsContent, layoutPermissonRequest, tvTitle);
    }
    // id still holds the ID set before the failed lookup, which getResourceName turns into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
