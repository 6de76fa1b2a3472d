/*
 * Gives typed access to the views of the receipt item layout, either by inflating
 * R.layout.layout_view_receiptitem or by binding a view that already exists. Both inflate methods
 * end in bind. bind looks up each required child by id and throws on the first one it cannot find.
 * Otherwise it hands every found view to the private constructor, so a built instance holds no
 * null references. The root ConstraintLayout also serves as layoutReceiptItem, so that field and
 * getRoot() return the same object.
 */
package de.dradatec.miasanmia.databinding;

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

import de.dradatec.miasanmia.R;

public final class LayoutViewReceiptitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAmount;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout layoutReceiptItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSingleItem;

  @NonNull
  public final TextView tvSubItems;

  @NonNull
  public final View viewSeparator;

  private LayoutViewReceiptitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAmount, @NonNull ConstraintLayout layoutReceiptItem,
      @NonNull TextView tvAmount, @NonNull TextView tvCurr, @NonNull TextView tvItem,
      @NonNull TextView tvSingleItem, @NonNull TextView tvSubItems, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.layoutReceiptItem = layoutReceiptItem;
    this.tvAmount = tvAmount;
    this.tvCurr = tvCurr;
    this.tvItem = tvItem;
    this.tvSingleItem = tvSingleItem;
    this.tvSubItems = tvSubItems;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewReceiptitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewReceiptitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the false flag the inflater does not attach the root and uses parent only to build
    // matching layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_view_receiptitem, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewReceiptitemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and the break leaves this
    // block, id still names the missing view and the later lookups are skipped.
    missingId: {
      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      // The root is this view, so no lookup is made; if rootView is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-id error below.
      ConstraintLayout layoutReceiptItem = (ConstraintLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvSingleItem;
      TextView tvSingleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleItem == null) {
        break missingId;
      }

      id = R.id.tvSubItems;
      TextView tvSubItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItems == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new LayoutViewReceiptitemBinding((ConstraintLayout) rootView, layoutAmount,
          layoutReceiptItem, tvAmount, tvCurr, tvItem, tvSingleItem, tvSubItems, viewSeparator);
    }
    // Example: if tvCurr is absent, id holds R.id.tvCurr here, and the message ends with its
    // resource name in package:id/tvCurr form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
