/*
 * Binds the mini ticker widget layout, widget_miniticker, to typed fields. inflate builds the tree
 * and calls bind, which looks up the four required children in a fixed order and builds the
 * binding only when all are present. A missing child is reported as a NullPointerException naming
 * the first missing id.
 */
package de.dradatec.widgets.miniticker.databinding;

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

import de.dradatec.widgets.miniticker.R;

public final class WidgetMinitickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTicker;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WidgetMinitickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMore,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTicker,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.progressBar = progressBar;
    this.rvTicker = rvTicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMinitickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_miniticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMinitickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to that view, e.g. a layout that has btnMore
    // and progressBar but lacks rvTicker reports rvTicker.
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

      id = R.id.rvTicker;
      RecyclerView rvTicker = ViewBindings.findChildViewById(rootView, id);
      if (rvTicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and is reached only once all
      // four children were found.
      return new WidgetMinitickerBinding((ConstraintLayout) rootView, btnMore, progressBar, rvTicker,
          tvTitle);
    }
    // Converts the stored id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
