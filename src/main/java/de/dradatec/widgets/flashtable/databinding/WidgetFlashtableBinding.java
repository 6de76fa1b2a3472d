/*
 * Binds the child views of the widget_flashtable layout, including a nested table header, into one
 * object of final fields. inflate builds the layout and passes its root to bind. bind checks each
 * child in order and hands the header view to ItemTableHeaderBinding.bind, so the nested binding
 * exists before the outer one. If a child is missing, it throws with that child's resource name.
 */
package de.dradatec.widgets.flashtable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.flashtable.R;

public final class WidgetFlashtableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recViewTable;

  /**
   * Stored as a nested binding rather than a raw view, giving direct access to the header's own
   * children.
   */
  @NonNull
  public final ItemTableHeaderBinding tableHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WidgetFlashtableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMore,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recViewTable,
      @NonNull ItemTableHeaderBinding tableHeader, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.progressBar = progressBar;
    this.recViewTable = recViewTable;
    this.tableHeader = tableHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlashtableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params fit parent. addView then
    // attaches only on request, and bind always gets the layout's root.
    View root = inflater.inflate(R.layout.widget_flashtable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlashtableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMore;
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

      id = R.id.tableHeader;
      // Looked up as a plain View because its required type is enforced by
      // ItemTableHeaderBinding.bind, which casts it to ConstraintLayout.
      View tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }
      // This call may throw on its own, naming the header child's ID, before tvTitle is checked.
      // That exception bypasses the missingId block.
      ItemTableHeaderBinding binding_tableHeader = ItemTableHeaderBinding.bind(tableHeader);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetFlashtableBinding((ConstraintLayout) rootView, btnMore, progressBar,
          recViewTable, binding_tableHeader, tvTitle);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
