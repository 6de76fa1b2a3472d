/*
 * Binds the second onboarding layout. Its root is a ScrollView holding the logo image, a
 * FrameLayout named settingsContainer and a LocalizedTextView. The logo and text view are looked
 * up with the same ids as in the first onboarding binding. inflate builds the tree and delegates
 * to bind. bind resolves the three ids in order and throws on the first one it cannot find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class FragmentOnboarding2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout settingsContainer;

  @NonNull
  public final LocalizedTextView tvOnboardingEnjoy;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private FragmentOnboarding2Binding(@NonNull ScrollView rootView, @NonNull ImageView ivLogo,
      @NonNull FrameLayout settingsContainer, @NonNull LocalizedTextView tvOnboardingEnjoy) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.settingsContainer = settingsContainer;
    this.tvOnboardingEnjoy = tvOnboardingEnjoy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup. For example, if settingsContainer is absent, ivLogo resolves,
    // id becomes R.id.settingsContainer, and the break reports that name.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.tvOnboardingEnjoy;
      LocalizedTextView tvOnboardingEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingEnjoy == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException after the lookups
      // succeed.
      return new FragmentOnboarding2Binding((ScrollView) rootView, ivLogo, settingsContainer,
          tvOnboardingEnjoy);
    }
    // Runs only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
