/*
 * Holds the views of the module_hero_carousel layout: a ConstraintLayout root with a
 * CarouselViewPager, its LinePageIndicator and a ProgressBar. Creation always goes through bind,
 * whether it is reached from inflate or called directly on an existing root. bind resolves the
 * indicator, the pager and the progress bar in that order and throws a NullPointerException naming
 * the first one absent. For example, with both the pager and the progress bar missing, the message
 * names hero_carousel_view_pager.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.carousel.CarouselViewPager;
import com.jalnenix.fcb.views.carousel.LinePageIndicator;

public final class ModuleHeroCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinePageIndicator heroCarouselViewPageIndicator;

  @NonNull
  public final CarouselViewPager heroCarouselViewPager;

  @NonNull
  public final ProgressBar heroCarouselViewProgress;

  private ModuleHeroCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinePageIndicator heroCarouselViewPageIndicator,
      @NonNull CarouselViewPager heroCarouselViewPager,
      @NonNull ProgressBar heroCarouselViewProgress) {
    this.rootView = rootView;
    this.heroCarouselViewPageIndicator = heroCarouselViewPageIndicator;
    this.heroCarouselViewPager = heroCarouselViewPager;
    this.heroCarouselViewProgress = heroCarouselViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHeroCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHeroCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which keeps the returned binding's root the
    // inflated layout in both cases.
    View root = inflater.inflate(R.layout.module_hero_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHeroCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hero_carousel_view_page_indicator;
      // The lookup returns the view through an unchecked generic cast. A view that has this ID but
      // a different class therefore fails with ClassCastException at this assignment, not with the
      // missing-view error.
      LinePageIndicator heroCarouselViewPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (heroCarouselViewPageIndicator == null) {
        break missingId;
      }

      id = R.id.hero_carousel_view_pager;
      CarouselViewPager heroCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (heroCarouselViewPager == null) {
        break missingId;
      }

      id = R.id.hero_carousel_view_progress;
      ProgressBar heroCarouselViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (heroCarouselViewProgress == null) {
        break missingId;
      }

      // All three children exist at this point. Only the root cast to ConstraintLayout can still
      // fail.
      return new ModuleHeroCarouselBinding((ConstraintLayout) rootView,
          heroCarouselViewPageIndicator, heroCarouselViewPager, heroCarouselViewProgress);
    }
    // The resource name of the remembered ID makes the thrown message point to the exact absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
