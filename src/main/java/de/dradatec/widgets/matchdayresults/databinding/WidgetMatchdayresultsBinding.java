/*
 * Binds the widget's main layout: a title, a progress bar, a RecyclerView and a more button inside
 * a root ConstraintLayout. inflate creates the layout and delegates to bind. bind finds the four
 * children by id, aborts on the first absent one, and passes them to the private constructor.
 * Callers then read the public final fields directly.
 */
package de.dradatec.widgets.matchdayresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.matchdayresults.R;

public final class WidgetMatchdayresultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, not Button, and looked up under R.id.btn_more. The id name uses a different
   * style from the field name, so code searching for this view must use btn_more.
   */
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recViewTable;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WidgetMatchdayresultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMore, @NonNull ProgressBar progressBar, @NonNull RecyclerView recViewTable,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.progressBar = progressBar;
    this.recViewTable = recViewTable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attach set to false lets the inflater use parent's layout parameters
   * without adding the view. addView attaches it only when asked, so parent must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static WidgetMatchdayresultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_matchdayresults, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMatchdayresultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_more, progressBar, recViewTable, tvTitle. With both progressBar and
      // tvTitle absent, id still equals R.id.progressBar at the break, so only that view is
      // reported.
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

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

      // Reached only when all four children were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new WidgetMatchdayresultsBinding((ConstraintLayout) rootView, btnMore, progressBar,
          recViewTable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
