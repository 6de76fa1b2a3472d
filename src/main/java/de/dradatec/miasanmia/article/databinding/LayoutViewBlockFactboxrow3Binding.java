/*
 * Binds a fact box row with three text columns, two guidelines and a separator line. inflate loads
 * the row layout, attaches it only on request, and passes the root to bind. bind looks up all six
 * children in a fixed order and only then wraps them with the ConstraintLayout root. The private
 * constructor means bind is the only source of instances, so each field is guaranteed non-null.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockFactboxrow3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline rowGuide;

  @NonNull
  public final Guideline rowGuide2;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvCol1;

  @NonNull
  public final TextView tvCol2;

  @NonNull
  public final TextView tvCol3;

  private LayoutViewBlockFactboxrow3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline rowGuide, @NonNull Guideline rowGuide2, @NonNull View separatorLine,
      @NonNull TextView tvCol1, @NonNull TextView tvCol2, @NonNull TextView tvCol3) {
    this.rootView = rootView;
    this.rowGuide = rowGuide;
    this.rowGuide2 = rowGuide2;
    this.separatorLine = separatorLine;
    this.tvCol1 = tvCol1;
    this.tvCol2 = tvCol2;
    this.tvCol3 = tvCol3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockFactboxrow3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row's root XML layout params are not applied
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockFactboxrow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns the row's own root for bind,
    // and parent only contributes layout params. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_block_factboxrow3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockFactboxrow3Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing child. For example,
    // if rowGuide is found but rowGuide2 is not, id is R.id.rowGuide2 and the four lookups after
    // it are skipped.
    missingId: {
      id = R.id.rowGuide;
      Guideline rowGuide = ViewBindings.findChildViewById(rootView, id);
      if (rowGuide == null) {
        break missingId;
      }

      id = R.id.rowGuide2;
      Guideline rowGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (rowGuide2 == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tvCol1;
      TextView tvCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCol1 == null) {
        break missingId;
      }

      id = R.id.tvCol2;
      TextView tvCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCol2 == null) {
        break missingId;
      }

      id = R.id.tvCol3;
      TextView tvCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCol3 == null) {
        break missingId;
      }

      // All six children were found, but a root that is not a ConstraintLayout still fails here
      // with ClassCastException.
      return new LayoutViewBlockFactboxrow3Binding((ConstraintLayout) rootView, rowGuide, rowGuide2,
          separatorLine, tvCol1, tvCol2, tvCol3);
    }
    // The resource name of the first missing child, such as one ending in id/rowGuide2, is
    // appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
