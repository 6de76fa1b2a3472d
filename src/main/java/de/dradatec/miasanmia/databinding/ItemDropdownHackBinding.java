/*
 * Binds the item_dropdown_hack layout, a RelativeLayout root with one required TextView,
 * dropDownItem. Both inflate overloads build the view tree and pass its root to bind, which looks
 * the child up by id once and stores it in a holder, so callers read the field instead of
 * searching the tree again.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemDropdownHackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dropDownItem;

  private ItemDropdownHackBinding(@NonNull RelativeLayout rootView, @NonNull TextView dropDownItem) {
    this.rootView = rootView;
    this.dropDownItem = dropDownItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownHackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own, and layout attributes that need a parent's
    // params are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dropdown_hack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownHackBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.dropDownItem;
      TextView dropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (dropDownItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemDropdownHackBinding((RelativeLayout) rootView, dropDownItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
