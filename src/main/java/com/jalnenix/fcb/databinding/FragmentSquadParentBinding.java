/*
 * Holds the tab strip and the ViewPager2 of the fragment_squad_parent layout, which has a
 * ConstraintLayout root. Both inflate overloads inflate the layout and forward to bind. bind looks
 * up the tab layout first and the pager second, and throws with the resource name of whichever is
 * missing first. The two views are exposed separately; nothing here links tabs to pages.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTabLayout;

public final class FragmentSquadParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTabLayout tabLayoutSquads;

  @NonNull
  public final ViewPager2 viewPagerSquads;

  /**
   * Both fields are final, so the references cannot be swapped after bind creates the instance.
   */
  private FragmentSquadParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTabLayout tabLayoutSquads, @NonNull ViewPager2 viewPagerSquads) {
    this.rootView = rootView;
    this.tabLayoutSquads = tabLayoutSquads;
    this.viewPagerSquads = viewPagerSquads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquadParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_squad_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquadParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, only tabLayoutSquads is reported, because the lookups stop at
      // the first miss.
      id = R.id.tabLayoutSquads;
      TypefacedTabLayout tabLayoutSquads = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSquads == null) {
        break missingId;
      }

      id = R.id.viewPagerSquads;
      ViewPager2 viewPagerSquads = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSquads == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentSquadParentBinding((ConstraintLayout) rootView, tabLayoutSquads,
          viewPagerSquads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
