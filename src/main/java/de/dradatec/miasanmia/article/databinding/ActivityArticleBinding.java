/*
 * Gives typed access to the article screen's views, whose root is a CoordinatorLayout with an app
 * bar, hero image, team emblems, article texts, a block container, a Lottie wait view and a video
 * container. Both inflate methods end in bind, and callers that already hold an inflated root can
 * call bind directly. bind looks up each of the 24 child views by id in a fixed order. It then
 * either returns a binding whose final fields hold those views or throws a NullPointerException
 * naming the first id it could not find. The binding keeps no state beyond these view references.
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

/**
 * The constructor is private and only bind calls it, after every lookup has passed its null check,
 * so each public field below holds a real view.
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * This is not looked up by id: it is the view handed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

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

  @NonNull
  public final ImageView ivLogoSponsor;

  @NonNull
  public final ImageView ivShare;

  /**
   * findChildViewById returns a generic type, so the declared class is checked only by the cast at
   * the assignment in bind. A view with this id that is a plain ImageView fails there with a
   * ClassCastException, not with the missing-view exception.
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
  public final FrameLayout lottiContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound from the resource id toolbar_layout, the one id in this class whose spelling differs
   * from its field name.
   */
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
   * Stores the references as given, with no checks of its own; all null checks happen in bind
   * before this runs.
   */
  private ActivityArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull ImageView emblemAwayTeam,
      @NonNull ImageView emblemHomeTeam, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivHeaderShade,
      @NonNull ImageView ivHeroImage, @NonNull ImageView ivLogoSponsor, @NonNull ImageView ivShare,
      @NonNull AppCompatImageView ivShare23, @NonNull ImageView ivTopShading,
      @NonNull ImageView ivVideoPlayerStartButton, @NonNull LinearLayout layoutBlocks,
      @NonNull FrameLayout lottiContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvArticleCopyright, @NonNull TextView tvArticleDate,
      @NonNull TextView tvArticleSubTitle, @NonNull TextView tvArticleTitle,
      @NonNull LottieAnimationView vLottieWait, @NonNull RelativeLayout vWait,
      @NonNull FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHomeTeam = emblemHomeTeam;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.ivHeaderShade = ivHeaderShade;
    this.ivHeroImage = ivHeroImage;
    this.ivLogoSponsor = ivLogoSponsor;
    this.ivShare = ivShare;
    this.ivShare23 = ivShare23;
    this.ivTopShading = ivTopShading;
    this.ivVideoPlayerStartButton = ivVideoPlayerStartButton;
    this.layoutBlocks = layoutBlocks;
    this.lottiContainer = lottiContainer;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvArticleCopyright = tvArticleCopyright;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleSubTitle = tvArticleSubTitle;
    this.tvArticleTitle = tvArticleTitle;
    this.vLottieWait = vLottieWait;
    this.vWait = vWait;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  /**
   * Returns the view that was passed to bind, which after inflate is the newly inflated layout
   * root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root element's layout attributes into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting LayoutParams for the root. attachToRoot stays
    // false so that the return value is the inflated root and not parent, which LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root. Each id is searched among its descendants, and the final
   * cast needs it to be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before each lookup is what lets the break carry the right value. For example,
    // if applayout is found but emblemAwayTeam is not, id equals R.id.emblemAwayTeam at the break.
    // The remaining 22 lookups are skipped, so the message names that view even if tvArticleTitle
    // is missing too.
    missingId: {
      id = R.id.applayout;
      AppBarLayout applayout = ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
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

      id = R.id.ivLogoSponsor;
      ImageView ivLogoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSponsor == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.lottiContainer;
      FrameLayout lottiContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottiContainer == null) {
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

      // The error message for this view names the resource toolbar_layout, not toolbarLayout.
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

      id = R.id.videoFragmentContainer;
      FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root is cast only here, so a root of
      // another class fails with a ClassCastException after every child was found.
      return new ActivityArticleBinding((CoordinatorLayout) rootView, applayout, emblemAwayTeam,
          emblemHomeTeam, guidelineBottom, guidelineTop, ivHeaderShade, ivHeroImage, ivLogoSponsor,
          ivShare, ivShare23, ivTopShading, ivVideoPlayerStartButton, layoutBlocks, lottiContainer,
          nestedScrollView, toolbar, toolbarLayout, tvArticleCopyright, tvArticleDate,
          tvArticleSubTitle, tvArticleTitle, vLottieWait, vWait, videoFragmentContainer);
    }
    // Only a break lands here. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
