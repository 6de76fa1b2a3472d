/*
 * Gives typed access to a CoordinatorLayout screen with an AppBarLayout and collapsing toolbar,
 * several image views, four text views, a NestedScrollView around a LinearLayout, a ComposeView
 * overlay, a FrameLayout container and a RelativeLayout with a Lottie wait animation. inflate
 * always inflates detached, optionally attaches the root to the parent, and then passes the root
 * to bind. bind checks twenty-two child ids in a fixed order and stops at the first one that is
 * absent. So when several views are missing, the exception names only the earliest in that order.
 * The finished binding keeps all views, plus the root, in public final fields for callers.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.dradatec.miasanmia.article.R;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final CoordinatorLayout articleLayout;

  @NonNull
  public final ComposeView articleOverlay;

  @NonNull
  public final ImageView emblemAwayTeam;

  @NonNull
  public final ImageView emblemHomeTeam;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivHeaderShade;

  @NonNull
  public final ImageView ivHeroImage;

  /**
   * Narrower than the other image fields, so the view under ivShare23 must be an
   * AppCompatImageView or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivShare23;

  @NonNull
  public final ImageView ivTopShading;

  @NonNull
  public final ImageView ivVideoPlayerStartButton;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbarArticle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvArticleCopyright;

  @NonNull
  public final TextView tvArticleDate;

  @NonNull
  public final TextView tvArticleSubTitle;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final LottieAnimationView vLottieWait;

  @NonNull
  public final RelativeLayout vWait;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  /**
   * Private, with twenty-four view parameters. Only bind calls it, and it passes the root twice,
   * once as rootView and once as articleLayout.
   */
  private FragmentArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull CoordinatorLayout articleLayout,
      @NonNull ComposeView articleOverlay, @NonNull ImageView emblemAwayTeam,
      @NonNull ImageView emblemHomeTeam, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivHeaderShade,
      @NonNull ImageView ivHeroImage, @NonNull AppCompatImageView ivShare23,
      @NonNull ImageView ivTopShading, @NonNull ImageView ivVideoPlayerStartButton,
      @NonNull LinearLayout layoutBlocks, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialToolbar toolbarArticle, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvArticleCopyright, @NonNull TextView tvArticleDate,
      @NonNull TextView tvArticleSubTitle, @NonNull TextView tvArticleTitle,
      @NonNull LottieAnimationView vLottieWait, @NonNull RelativeLayout vWait,
      @NonNull FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.articleLayout = articleLayout;
    this.articleOverlay = articleOverlay;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHomeTeam = emblemHomeTeam;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.ivHeaderShade = ivHeaderShade;
    this.ivHeroImage = ivHeroImage;
    this.ivShare23 = ivShare23;
    this.ivTopShading = ivTopShading;
    this.ivVideoPlayerStartButton = ivVideoPlayerStartButton;
    this.layoutBlocks = layoutBlocks;
    this.nestedScrollView = nestedScrollView;
    this.toolbarArticle = toolbarArticle;
    this.toolbarLayout = toolbarLayout;
    this.tvArticleCopyright = tvArticleCopyright;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleSubTitle = tvArticleSubTitle;
    this.tvArticleTitle = tvArticleTitle;
    this.vLottieWait = vLottieWait;
    this.vWait = vWait;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout and ids both come from the article module's R, so a view renamed in the layout must
    // be renamed in bind too.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    // The inflate call above did not attach, so it returned the layout root and the parent only
    // supplied layout params. Attaching here keeps that root as the one bound. attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports. Moving a block changes
      // the message when several views are missing, but not whether bind succeeds.
      id = R.id.applayout;
      AppBarLayout applayout = ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      // No lookup is needed, so this step never breaks out. The cast runs right after the
      // applayout check, so a root that is not a CoordinatorLayout but contains applayout throws
      // ClassCastException here, before any later missing-id check. Without applayout, it throws
      // NullPointerException first.
      CoordinatorLayout articleLayout = (CoordinatorLayout) rootView;

      id = R.id.articleOverlay;
      ComposeView articleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (articleOverlay == null) {
        break missingId;
      }

      id = R.id.emblemAwayTeam;
      ImageView emblemAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemAwayTeam == null) {
        break missingId;
      }

      id = R.id.emblemHomeTeam;
      ImageView emblemHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (emblemHomeTeam == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivHeaderShade;
      ImageView ivHeaderShade = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderShade == null) {
        break missingId;
      }

      id = R.id.ivHeroImage;
      ImageView ivHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroImage == null) {
        break missingId;
      }

      id = R.id.ivShare23;
      AppCompatImageView ivShare23 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare23 == null) {
        break missingId;
      }

      id = R.id.ivTopShading;
      ImageView ivTopShading = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShading == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayerStartButton;
      ImageView ivVideoPlayerStartButton = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerStartButton == null) {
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

      id = R.id.toolbarArticle;
      MaterialToolbar toolbarArticle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArticle == null) {
        break missingId;
      }

      // The id uses an underscore, toolbar_layout, while the field is toolbarLayout. Renaming the
      // id in the layout means changing this line, and the same id is used in
      // FragmentLegalBinding.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvArticleCopyright;
      TextView tvArticleCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCopyright == null) {
        break missingId;
      }

      id = R.id.tvArticleDate;
      TextView tvArticleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDate == null) {
        break missingId;
      }

      id = R.id.tvArticleSubTitle;
      TextView tvArticleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWait == null) {
        break missingId;
      }

      id = R.id.vWait;
      RelativeLayout vWait = ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all twenty-two lookups found a view.
      id = R.id.videoFragmentContainer;
      FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // rootView appears twice, once as the root returned by getRoot and once as articleLayout,
      // after its cast at the articleLayout step.
      return new FragmentArticleBinding((CoordinatorLayout) rootView, applayout, articleLayout,
          articleOverlay, emblemAwayTeam, emblemHomeTeam, guidelineBottom, guidelineTop,
          ivHeaderShade, ivHeroImage, ivShare23, ivTopShading, ivVideoPlayerStartButton,
          layoutBlocks, nestedScrollView, toolbarArticle, toolbarLayout, tvArticleCopyright,
          tvArticleDate, tvArticleSubTitle, tvArticleTitle, vLottieWait, vWait,
          videoFragmentContainer);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a "package:type/entry" name, so the message reads like "Missing required view with ID:
    // package:id/vWait".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
