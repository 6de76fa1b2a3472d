/*
 * Gives typed access to a CoordinatorLayout screen made of an AppBarLayout with
 * CollapsingToolbarLayout and MaterialToolbar, a NestedScrollView around a LinearLayout, and a
 * Lottie wait animation. The inflate overloads inflate detached, optionally attach to the parent,
 * and pass the root to bind. bind looks up six ids in a fixed order and throws on the first one
 * that is absent. It shares the ids applayout, layoutBlocks, nestedScrollView, toolbar_layout and
 * vLottieWait with FragmentArticleBinding, since both read them from the article module's R. Its
 * toolbar id is toolbar rather than toolbarArticle.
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

public final class FragmentLegalBinding implements ViewBinding {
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
   * Private, so only bind builds an instance, and only once every view has been found.
   */
  private FragmentLegalBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout applayout,
      @NonNull LinearLayout layoutBlocks, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LottieAnimationView vLottieWait) {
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
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    // Attaching here keeps the inflated root, not the parent, as the view bound below.
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // Differs from the toolbarArticle id that FragmentArticleBinding checks, so a layout built
      // for one of the two bindings fails bind in the other.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      // Unlike FragmentArticleBinding, the root is cast only here, after all six lookups. A root
      // that is not a CoordinatorLayout but holds all six views throws ClassCastException at this
      // point.
      return new FragmentLegalBinding((CoordinatorLayout) rootView, applayout, layoutBlocks,
          nestedScrollView, toolbar, toolbarLayout, vLottieWait);
    }
    // Reached only through a break. The failed id becomes a "package:type/entry" name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
