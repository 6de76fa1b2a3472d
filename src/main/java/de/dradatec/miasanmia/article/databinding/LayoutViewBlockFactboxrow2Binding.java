/*
 * Binds a fact box row with two text columns, a guideline and a separator line. inflate loads the
 * row layout, attaches it to a parent only when asked, and calls bind on the new root. bind
 * requires all four children and the ConstraintLayout root before it constructs the binding, so
 * every instance has non-null fields.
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

public final class LayoutViewBlockFactboxrow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline rowGuide;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvCol1;

  @NonNull
  public final TextView tvCol2;

  private LayoutViewBlockFactboxrow2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline rowGuide, @NonNull View separatorLine, @NonNull TextView tvCol1,
      @NonNull TextView tvCol2) {
    this.rootView = rootView;
    this.rowGuide = rowGuide;
    this.separatorLine = separatorLine;
    this.tvCol1 = tvCol1;
    this.tvCol2 = tvCol2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockFactboxrow2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout params on the row's root are not applied, and the row is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockFactboxrow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only serves for layout params and bind gets
    // the row root itself. The addView below attaches it instead, and throws NullPointerException
    // when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_view_block_factboxrow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockFactboxrow2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    // Lookups go rowGuide, separatorLine, tvCol1, tvCol2, and id is set just before each one. For
    // example, a row missing tvCol1 breaks out with id equal to R.id.tvCol1, and tvCol2 is never
    // looked up.
    missingId: {
      id = R.id.rowGuide;
      Guideline rowGuide = ViewBindings.findChildViewById(rootView, id);
      if (rowGuide == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new LayoutViewBlockFactboxrow2Binding((ConstraintLayout) rootView, rowGuide,
          separatorLine, tvCol1, tvCol2);
    }
    // Converts the first missing id into its resource name, such as a string ending in id/tvCol1,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
