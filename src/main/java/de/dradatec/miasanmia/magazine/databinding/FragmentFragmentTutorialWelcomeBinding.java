/*
 * Holds the inflated welcome tutorial page with only its RelativeLayout root, since no child views
 * are looked up. The inflate overloads inflate without attaching, add the root to the parent when
 * asked, and hand it to bind.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.magazine.R;

/**
 * Binds fragment_fragment_tutorial_welcome, a page that binds no child views.
 */
public final class FragmentFragmentTutorialWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentFragmentTutorialWelcomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentTutorialWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentTutorialWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fragment_tutorial_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentTutorialWelcomeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null view, this check is the only thing that rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the page's root to be a RelativeLayout.
    return new FragmentFragmentTutorialWelcomeBinding((RelativeLayout) rootView);
  }
}
