/*
 * Gives typed access to fragment_ardashboard: a ConstraintLayout root whose two included item
 * layouts are exposed as ItemArLensBinding and ItemArTrophyBinding. bind finds each include by id
 * and passes it to that type's own bind. An instance is returned only after both includes and all
 * of their children have been found.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class FragmentArdashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its btnLens, ivLensImg, progressBar and tvLensTitle are reached through this nested binding.
   */
  @NonNull
  public final ItemArLensBinding layoutArlens;

  @NonNull
  public final ItemArTrophyBinding layoutArtrophy;

  private FragmentArdashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemArLensBinding layoutArlens, @NonNull ItemArTrophyBinding layoutArtrophy) {
    this.rootView = rootView;
    this.layoutArlens = layoutArlens;
    this.layoutArtrophy = layoutArtrophy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, so bind gets the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_ardashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArdashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    // layout_arlens is searched first; if it is absent, id names it and layout_artrophy is not
    // searched.
    missingId: {
      id = R.id.layout_arlens;
      View layoutArlens = ViewBindings.findChildViewById(rootView, id);
      if (layoutArlens == null) {
        break missingId;
      }
      // ItemArLensBinding.bind throws its own NullPointerException, naming for example btnLens,
      // before layout_artrophy is looked up.
      ItemArLensBinding binding_layoutArlens = ItemArLensBinding.bind(layoutArlens);

      id = R.id.layout_artrophy;
      View layoutArtrophy = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtrophy == null) {
        break missingId;
      }
      // ItemArTrophyBinding.bind requires btnTrophy and ivTrophy inside the include or it throws.
      ItemArTrophyBinding binding_layoutArtrophy = ItemArTrophyBinding.bind(layoutArtrophy);

      // The cast needs a ConstraintLayout root, otherwise ClassCastException.
      return new FragmentArdashboardBinding((ConstraintLayout) rootView, binding_layoutArlens,
          binding_layoutArtrophy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
