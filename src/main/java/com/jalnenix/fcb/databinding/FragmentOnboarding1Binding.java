/*
 * Binds the first onboarding layout. Its ConstraintLayout root holds a GifTextureView animation, a
 * logo ImageView and a LocalizedTextView. inflate creates the tree and passes it to bind. bind
 * resolves the three children by id and builds the binding only if all three are present.
 * Otherwise it throws a NullPointerException with the name of the first id it did not find.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

import pl.droidsonroids.gif.GifTextureView;

public final class FragmentOnboarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifTextureView animationOnboarding;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LocalizedTextView tvOnboardingEnjoy;

  /**
   * Private; reached only from bind after all three lookups succeed, so each field is non-null.
   */
  private FragmentOnboarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull GifTextureView animationOnboarding, @NonNull ImageView ivLogo,
      @NonNull LocalizedTextView tvOnboardingEnjoy) {
    this.rootView = rootView;
    this.animationOnboarding = animationOnboarding;
    this.ivLogo = ivLogo;
    this.tvOnboardingEnjoy = tvOnboardingEnjoy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the manual addView does the attaching.
    // Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported. With both ivLogo and tvOnboardingEnjoy
    // missing, the block is left at ivLogo, so the error names ivLogo and never checks the text
    // view.
    missingId: {
      id = R.id.animationOnboarding;
      GifTextureView animationOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (animationOnboarding == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvOnboardingEnjoy;
      LocalizedTextView tvOnboardingEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingEnjoy == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentOnboarding1Binding((ConstraintLayout) rootView, animationOnboarding,
          ivLogo, tvOnboardingEnjoy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
