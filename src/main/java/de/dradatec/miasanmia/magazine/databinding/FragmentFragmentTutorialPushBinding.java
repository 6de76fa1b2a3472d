/*
 * Holds the inflated push tutorial page, with its RelativeLayout root and the switch found inside
 * it by id. Inflation never attaches directly: the root is added to the parent afterwards if
 * asked, then bind looks up the switch and fails with a NullPointerException naming the missing
 * id's resource name.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.magazine.R;

/**
 * Binds fragment_fragment_tutorial_push: the push tutorial page with its one switch.
 */
public final class FragmentFragmentTutorialPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat tvPushSwitch;

  private FragmentFragmentTutorialPushBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCompat tvPushSwitch) {
    this.rootView = rootView;
    this.tvPushSwitch = tvPushSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentTutorialPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentTutorialPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fragment_tutorial_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentTutorialPushBinding bind(@NonNull View rootView) {
    int id;
    // A missing switch breaks out of this labeled block to the error path below, so the binding is
    // built only when the required view was found.
    missingId: {
      id = R.id.tvPushSwitch;
      SwitchCompat tvPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSwitch == null) {
        break missingId;
      }

      // The cast requires the page's root to be a RelativeLayout.
      return new FragmentFragmentTutorialPushBinding((RelativeLayout) rootView, tvPushSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
