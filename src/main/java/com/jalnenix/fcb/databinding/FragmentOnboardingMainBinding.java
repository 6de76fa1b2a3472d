/*
 * Binds the main onboarding layout. Its RelativeLayout root holds seven views: done and skip
 * labels, left and right arrow images, a LinePageIndicator, a ViewPager, and a nested
 * RelativeLayout for the indicators. inflate builds the tree from
 * R.layout.fragment_onboarding_main and hands the root to bind. bind can also be used alone on a
 * root that is already inflated. It performs seven id lookups in a fixed order and creates the
 * binding only when all succeed. Otherwise it throws a NullPointerException naming the first id
 * that is missing. Fields are final, so the binding never changes.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.carousel.LinePageIndicator;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class FragmentOnboardingMainBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; every public field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView onboardingDoneLabel;

  @NonNull
  public final ImageView onboardingLeftArrow;

  @NonNull
  public final ImageView onboardingRightArrow;

  @NonNull
  public final TypefacedTextView onboardingSkipLabel;

  @NonNull
  public final LinePageIndicator onboardingViewPageIndicator;

  @NonNull
  public final ViewPager onboardingViewPager;

  @NonNull
  public final RelativeLayout onboardingViewPagerIndicatorsContainer;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so each field is guaranteed
   * non-null.
   */
  private FragmentOnboardingMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefacedTextView onboardingDoneLabel, @NonNull ImageView onboardingLeftArrow,
      @NonNull ImageView onboardingRightArrow, @NonNull TypefacedTextView onboardingSkipLabel,
      @NonNull LinePageIndicator onboardingViewPageIndicator, @NonNull ViewPager onboardingViewPager,
      @NonNull RelativeLayout onboardingViewPagerIndicatorsContainer) {
    this.rootView = rootView;
    this.onboardingDoneLabel = onboardingDoneLabel;
    this.onboardingLeftArrow = onboardingLeftArrow;
    this.onboardingRightArrow = onboardingRightArrow;
    this.onboardingSkipLabel = onboardingSkipLabel;
    this.onboardingViewPageIndicator = onboardingViewPageIndicator;
    this.onboardingViewPager = onboardingViewPager;
    this.onboardingViewPagerIndicatorsContainer = onboardingViewPagerIndicatorsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each of the seven lookups, so the first failure stays in id. If only
    // onboarding_view_pager is absent, the five earlier lookups succeed, id becomes
    // onboarding_view_pager, and the break reports it without checking the indicators container.
    missingId: {
      id = R.id.onboarding_done_label;
      TypefacedTextView onboardingDoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDoneLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_left_arrow;
      ImageView onboardingLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLeftArrow == null) {
        break missingId;
      }

      id = R.id.onboarding_right_arrow;
      ImageView onboardingRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRightArrow == null) {
        break missingId;
      }

      id = R.id.onboarding_skip_label;
      TypefacedTextView onboardingSkipLabel = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSkipLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_view_page_indicator;
      // The lookup casts to LinePageIndicator, so a view with this id but another class throws
      // ClassCastException instead of breaking.
      LinePageIndicator onboardingViewPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPageIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager_indicators_container;
      // findChildViewById searches only below the root, so this nested RelativeLayout is matched
      // by its own id and never confused with the root.
      RelativeLayout onboardingViewPagerIndicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPagerIndicatorsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all children were
      // found.
      return new FragmentOnboardingMainBinding((RelativeLayout) rootView, onboardingDoneLabel,
          onboardingLeftArrow, onboardingRightArrow, onboardingSkipLabel,
          onboardingViewPageIndicator, onboardingViewPager,
          onboardingViewPagerIndicatorsContainer);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
