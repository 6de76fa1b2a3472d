/*
 * Binds the sweepstake block layout to its root, exposed both as rootView and layoutTeaser, and to
 * one ViewStub child. bind needs only the stub lookup to succeed; a missing stub ends in a
 * NullPointerException carrying its resource name.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockSweepstakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTeaser;

  /**
   * A ViewStub inflates its target layout only on demand and then replaces itself in its parent,
   * so this field points at the stub object, not at the view it produces.
   */
  @NonNull
  public final ViewStub stubWV;

  private LayoutViewBlockSweepstakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTeaser, @NonNull ViewStub stubWV) {
    this.rootView = rootView;
    this.layoutTeaser = layoutTeaser;
    this.stubWV = stubWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockSweepstakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockSweepstakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_block_sweepstake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockSweepstakeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is reused as layoutTeaser rather than searched for. No id is recorded for it, so
      // a failed cast here never reaches the missing-id report.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      // This is the only lookup that can break out of the block, so any NullPointerException
      // thrown by bind names stubWV.
      id = R.id.stubWV;
      ViewStub stubWV = ViewBindings.findChildViewById(rootView, id);
      if (stubWV == null) {
        break missingId;
      }

      return new LayoutViewBlockSweepstakeBinding((ConstraintLayout) rootView, layoutTeaser,
          stubWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
