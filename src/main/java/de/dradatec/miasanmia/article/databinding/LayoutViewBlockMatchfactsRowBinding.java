/*
 * Gives typed access to the separator, title and description views of one match facts row layout.
 * inflate builds the row from its layout and hands it to bind, which can also wrap a row inflated
 * elsewhere. bind resolves the three ids in order and throws on the first one missing; otherwise
 * it casts the root to LinearLayout and stores all four views.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockMatchfactsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvMFDescription;

  @NonNull
  public final TextView tvMFTitle;

  private LayoutViewBlockMatchfactsRowBinding(@NonNull LinearLayout rootView,
      @NonNull View separator, @NonNull TextView tvMFDescription, @NonNull TextView tvMFTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvMFDescription = tvMFDescription;
    this.tvMFTitle = tvMFTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockMatchfactsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockMatchfactsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_view_block_matchfacts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockMatchfactsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and only the first missing id is reported; the ones after it
    // are not checked.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvMFDescription;
      TextView tvMFDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMFDescription == null) {
        break missingId;
      }

      id = R.id.tvMFTitle;
      TextView tvMFTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutViewBlockMatchfactsRowBinding((LinearLayout) rootView, separator,
          tvMFDescription, tvMFTitle);
    }
    // Here id holds the id of the lookup that returned null, e.g. R.id.tvMFDescription when only
    // separator was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
