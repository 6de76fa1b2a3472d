/*
 * Holds typed references to the views of layout_view_block_history: the root ConstraintLayout and
 * one ComposeView child. The two inflate overloads create the view tree and hand it to bind. Bind
 * is the only caller of the private constructor, so an instance exists only after every required
 * view was found.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for every instance, because bind throws before construction when no view with this id
   * is found under the root.
   */
  @NonNull
  public final ComposeView testHistory;

  private LayoutViewBlockHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView testHistory) {
    this.rootView = rootView;
    this.testHistory = testHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout parameters for root. Attaching is done
    // separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_block_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.test_history;
      ComposeView testHistory = ViewBindings.findChildViewById(rootView, id);
      if (testHistory == null) {
        break missingId;
      }

      return new LayoutViewBlockHistoryBinding((ConstraintLayout) rootView, testHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
