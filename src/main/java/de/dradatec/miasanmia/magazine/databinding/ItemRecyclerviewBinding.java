/*
 * Gives direct references to the four required children of the item_recyclerview layout, which has
 * a RelativeLayout root: a MaterialSpinner, a nested RelativeLayout, a RecyclerView and a
 * TextView. Bindings are built through inflate or bind. bind resolves the children by id in a
 * fixed order and throws with the name of the first missing one, so a returned binding never has a
 * null field.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;

import de.dradatec.miasanmia.magazine.R;

public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialSpinner archiveSpinner;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RecyclerView rvRow;

  @NonNull
  public final TextView tvMagazinesTitle;

  private ItemRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialSpinner archiveSpinner, @NonNull RelativeLayout layoutHead,
      @NonNull RecyclerView rvRow, @NonNull TextView tvMagazinesTitle) {
    this.rootView = rootView;
    this.archiveSpinner = archiveSpinner;
    this.layoutHead = layoutHead;
    this.rvRow = rvRow;
    this.tvMagazinesTitle = tvMagazinesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params suited to that
    // parent. addView below attaches it only when asked, and in that case parent cannot be null.
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If rvRow alone is missing, archiveSpinner and layoutHead are found first. id is then
      // R.id.rvRow, and the break carries that id to the error message.
      id = R.id.archiveSpinner;
      MaterialSpinner archiveSpinner = ViewBindings.findChildViewById(rootView, id);
      if (archiveSpinner == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.rvRow;
      RecyclerView rvRow = ViewBindings.findChildViewById(rootView, id);
      if (rvRow == null) {
        break missingId;
      }

      id = R.id.tvMagazinesTitle;
      TextView tvMagazinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMagazinesTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a RelativeLayout.
      return new ItemRecyclerviewBinding((RelativeLayout) rootView, archiveSpinner, layoutHead,
          rvRow, tvMagazinesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
