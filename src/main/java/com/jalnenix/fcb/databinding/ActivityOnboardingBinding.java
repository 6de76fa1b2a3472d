/*
 * Binds the onboarding layout's views to typed fields: a pager, its progress indicators and two
 * buttons. Either inflate overload builds the tree from the layout and hands its root to bind, and
 * bind can also be called on a tree built elsewhere. bind resolves the children in a fixed order
 * and throws on the first absent one, so every public field of a built binding is non-null.
 * onboardingView is the root view itself, the same object getRoot returns.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedTextView btnDone;

  @NonNull
  public final LocalizedTextView btnSkip;

  @NonNull
  public final View onboardingIndicator1;

  @NonNull
  public final View onboardingIndicator2;

  @NonNull
  public final ConstraintLayout onboardingView;

  @NonNull
  public final ViewPager onboardingViewPager;

  @NonNull
  public final LinearLayout progressContainer;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedTextView btnDone, @NonNull LocalizedTextView btnSkip,
      @NonNull View onboardingIndicator1, @NonNull View onboardingIndicator2,
      @NonNull ConstraintLayout onboardingView, @NonNull ViewPager onboardingViewPager,
      @NonNull LinearLayout progressContainer) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSkip = btnSkip;
    this.onboardingIndicator1 = onboardingIndicator1;
    this.onboardingIndicator2 = onboardingIndicator2;
    this.onboardingView = onboardingView;
    this.onboardingViewPager = onboardingViewPager;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, when given, only shapes the
    // layout params. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If btnSkip and progressContainer are both
      // absent, only btnSkip is named.
      id = R.id.btnDone;
      LocalizedTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      LocalizedTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.onboardingIndicator1;
      View onboardingIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIndicator1 == null) {
        break missingId;
      }

      id = R.id.onboardingIndicator2;
      View onboardingIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIndicator2 == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the pager and container are checked, instead of the
      // missing-view exception.
      ConstraintLayout onboardingView = (ConstraintLayout) rootView;

      id = R.id.onboardingViewPager;
      ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and onboardingView refer to the same
      // ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnDone, btnSkip,
          onboardingIndicator1, onboardingIndicator2, onboardingView, onboardingViewPager,
          progressContainer);
    }
    // For example, a missing pager yields "Missing required view with ID:
    // com.jalnenix.fcb:id/onboardingViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
