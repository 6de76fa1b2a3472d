/*
 * Binds the views of layout_view_processprogress to typed fields: a FlexboxLayout and a plain View
 * named line, both under a ConstraintLayout root. The inflate overloads inflate the layout and
 * hand the root to bind. bind requires both children and throws, naming the first one it cannot
 * find.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.dradatec.miasanmia.R;

public final class LayoutViewProcessprogressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout layoutKnubbelFlex;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  private LayoutViewProcessprogressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout layoutKnubbelFlex, @NonNull View line) {
    this.rootView = rootView;
    this.layoutKnubbelFlex = layoutKnubbelFlex;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProcessprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProcessprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root with addView afterwards,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_processprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProcessprogressBinding bind(@NonNull View rootView) {
    int id;
    // layoutKnubbelFlex is checked before line, and id is updated before each search. If both are
    // missing, the exception names layoutKnubbelFlex only.
    missingId: {
      id = R.id.layoutKnubbelFlex;
      // If the view with this id is not a FlexboxLayout, the assignment throws ClassCastException
      // rather than reaching the null check.
      FlexboxLayout layoutKnubbelFlex = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnubbelFlex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LayoutViewProcessprogressBinding((ConstraintLayout) rootView, layoutKnubbelFlex,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
