/*
 * Gives typed access to the legal-text screen's views: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a scroll view with a block container, and a Lottie wait view. The inflate
 * methods end in bind. bind checks six child views in order, then returns a binding or throws a
 * NullPointerException naming the first missing id.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.dradatec.miasanmia.article.R;

public final class ActivityArticleLegalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LottieAnimationView vLottieWait;

  /**
   * Private and called only from bind once all six lookups succeeded; it stores the references
   * unchanged.
   */
  private ActivityArticleLegalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull LinearLayout layoutBlocks,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull LottieAnimationView vLottieWait) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.layoutBlocks = layoutBlocks;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.vLottieWait = vLottieWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so this call returns the inflated root and not parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleLegalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break carries the id that failed. For example, if
    // the app bar and layoutBlocks are found but nestedScrollView is not, the remaining three
    // lookups are skipped and the message names nestedScrollView.
    missingId: {
      id = R.id.applayout;
      AppBarLayout applayout = ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.layoutBlocks;
      LinearLayout layoutBlocks = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocks == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This view's resource id is toolbar_layout, which is the name an error for it reports.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWait == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups pass, so a wrong root class
      // shows up as a ClassCastException here.
      return new ActivityArticleLegalBinding((CoordinatorLayout) rootView, applayout, layoutBlocks,
          nestedScrollView, toolbar, toolbarLayout, vLottieWait);
    }
    // getResourceName turns the numeric id into a readable name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
