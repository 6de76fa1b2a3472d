/*
 * Gives typed access to item_ar_berni: a ConstraintLayout root with two TextViews, btnBerni and
 * tvBerniTitle. inflate builds the tree and calls bind. bind finds both views in order and throws
 * a NullPointerException naming the first one that is absent.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class ItemArBerniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so it is handled through the TextView API.
   */
  @NonNull
  public final TextView btnBerni;

  @NonNull
  public final TextView tvBerniTitle;

  private ItemArBerniBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBerni,
      @NonNull TextView tvBerniTitle) {
    this.rootView = rootView;
    this.btnBerni = btnBerni;
    this.tvBerniTitle = tvBerniTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArBerniBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot resolve the root's layout params against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArBerniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_ar_berni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArBerniBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    // If btnBerni is missing, the block exits with id set to R.id.btnBerni and tvBerniTitle is
    // never searched.
    missingId: {
      id = R.id.btnBerni;
      TextView btnBerni = ViewBindings.findChildViewById(rootView, id);
      if (btnBerni == null) {
        break missingId;
      }

      id = R.id.tvBerniTitle;
      TextView tvBerniTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBerniTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemArBerniBinding((ConstraintLayout) rootView, btnBerni, tvBerniTitle);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
