/*
 * Gives typed access to the widget_news layout: a ConstraintLayout root holding a progress bar, a
 * RecyclerView and a title text view. Callers either inflate the layout with inflate, which passes
 * the new root to bind, or hand an existing view tree straight to bind. bind resolves every child
 * before it builds an instance, so a binding never holds a null view.
 */
package de.dradatec.widgets.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.news.R;


public final class WidgetNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recViewTable;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind after all three children have been found.
   */
  private WidgetNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recViewTable,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recViewTable = recViewTable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the parent only supplies
    // layout parameters; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.widget_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Lookups run in the order progressBar, recViewTable, tvTitle, and the first absent view ends
    // the block. If both recViewTable and tvTitle are missing, only recViewTable is named.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recViewTable;
      RecyclerView recViewTable = ViewBindings.findChildViewById(rootView, id);
      if (recViewTable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new WidgetNewsBinding((ConstraintLayout) rootView, progressBar, recViewTable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
