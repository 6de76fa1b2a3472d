/*
 * Base fragment for the main screens. It builds each screen's view by inflating a wireframe layout
 * picked by the toolbar type, then nests the subclass content layout, the optional loading and
 * no-items indicators and an optional collapsing-toolbar layout inside it. Subclasses steer the
 * behaviour by overriding hook methods (toolbar type, title, menu item id, indicator layouts,
 * forced theme), which default to plain values. The inner ViewHolder finds the shared chrome views
 * and wires up accessibility, theme, logo, click handlers and the bottom navigation, then paints
 * the header from bootstrap color codes or a remote header image. Header state is shared through
 * the fragment flags customHeaderWasShown, bothColorsAvailable and isHome, and through the
 * activity-scoped MainViewModel that onAttach obtains and the ViewHolder constructor reads.
 */
package com.jalnenix.fcb.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jalnenix.common.activity.NavigationManager;
import com.jalnenix.common.fragment.BaseFragment;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHeaderColorCodes;
import com.jalnenix.fcb.model.bootstrap.BootstrapHeaderColorSet;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.MenuId;
import com.jalnenix.fcb.model.cards.ArticleCard;
import com.jalnenix.fcb.repositories.UiThemeConfig;
import com.jalnenix.fcb.screens.common.FcbPresenter;
import com.jalnenix.fcb.screens.latest.LatestScreenFragment;
import com.jalnenix.fcb.screens.theme.Theme;
import com.jalnenix.fcb.ui.CenterCropDrawable;
import com.jalnenix.fcb.ui.ScrimListenableCollapsingToolbarLayout;
import com.jalnenix.fcb.utils.IntentsUtils;
import com.jalnenix.fcb.utils.helper.ColorHelper;
import com.jalnenix.fcb.utils.tracking.TrackingKt;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;
import com.jalnenix.reuse.utils.time.TimeUtils;

import de.dradatec.miasanmia.image.JavaImageHelper;
import de.dradatec.miasanmia.image.TransformationPreset;
import de.dradatec.miasanmia.localization.FcbLocalization;
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * The view holder, view and presenter types are tied together so that getViewHolder returns a
 * holder exposing the toolbar fields declared in the inner ViewHolder below, and the presenter
 * drives the same view type this fragment implements.
 */
public abstract class BaseMainFragment<ViewHolderType extends BaseMainFragment.ViewHolder,
		ViewType extends BaseFcbScreenContract.BaseToolbarScreenView,
		PresenterType extends FcbPresenter<ViewType>>
		extends BaseFragment<ViewHolderType, ViewType, PresenterType>
		implements BaseFcbScreenContract.BaseToolbarScreenView {
	/**
	 * Toolbar types returned by getToolbarType. getFragmentWireframeRes maps each of the ten
	 * values 0 to 9 to its own wireframe layout and throws IllegalArgumentException for any other
	 * value.
	 */
	public static final int NO_TOOLBAR = 0;
	public static final int STATIC_TOOLBAR = 1;
	public static final int COLLAPSING_TOOLBAR = 2;
	public static final int MINIMAL_TOOLBAR = 3;
	public static final int TAB = 4;
	public static final int MATCHINFO_TOOLBAR = 5;
	public static final int MATCHCENTER_TOOLBAR = 6;
	public static final int NO_TOOLBAR_FIT = 7;
	public static final int STATIC_TOOLBAR_SHEET = 8;
	public static final int STATIC_TOOLBAR_HOVER = 9;
	/**
	 * Status bar relations returned by getFragmentStatusBarRelation. Only SOLID_STATUS_BAR is
	 * compared in this class, and it decides whether the status bar is first painted with the
	 * global_red fallback color.
	 */
	public static final int SOLID_STATUS_BAR = 0;
	public static final int TRANSPARENT_STATUS_BAR = 1;
	public static final int IGNORE_STATUS_BAR_SETS = 2;
	public static boolean removing = false;
	/**
	 * Injected through setBootstrap. The ViewHolder constructor and getHeaderBgDrawable
	 * dereference it without a null check, so it has to be injected before any view holder is
	 * built.
	 */
	public Bootstrap bootstrap;
	@Nullable
	protected LoginViewModel loginViewModel;
	@Nullable
	protected MainViewModel mainViewModel;
	@NonNull
	protected Localization localization = LocalizationModule.DUMMY_LOCALIZATION;
	@Nullable
	protected BootstrapSponsorItem sponsorItem;
	/**
	 * Maps bottom navigation item ids to the keys passed to navigateToMenuItem and selectMenuItem.
	 * An id missing from the map gives null from get, which adjustToolbarItemMarginsForBackButton
	 * treats as "not a bottom bar screen".
	 */
	@NonNull
	protected SparseArray<String> bottomIdMap = new SparseArray<String>() {{
		append(R.id.home_menu_item, "nav.latest");
		append(R.id.match_center_menu_item, "nav.matchcenter");
		append(R.id.fcb_bayern_tv_menu_item, "nav.fcbtv");
		append(R.id.fan_shop_menu_item, "nav.fanshop");
		append(R.id.myfcbayern_menu_item, "nav.myfcbayern");
	}};
	/**
	 * Set to true once the header image has been requested or applied, and reset to false when the
	 * header is painted with colors. It stops showUiThemeImage from loading again on every home
	 * selection.
	 */
	boolean customHeaderWasShown = false;
	/**
	 * Written by setUiThemeHeader. It is true only when the header color set has a non-empty
	 * color1 and color2, and when true the header image path is skipped in favour of the color
	 * drawable.
	 */
	boolean bothColorsAvailable = false;
	/**
	 * Set by the bottom navigation listener when the home item is selected. setUiThemeHeader and
	 * the constructor read it to choose between the image header and the color-only header.
	 */
	boolean isHome = false;


	@Inject
	public void setBootstrap(@NonNull Bootstrap bootstrap) {
		this.bootstrap = bootstrap;
	}

	@Inject
	public void setBootstrapSponsor(@Nullable BootstrapSponsorItem sponsor) {
		sponsorItem = sponsor;
	}

	@Inject
	public final void setLocalization(@NonNull Localization localization) {
		this.localization = localization;

	}

	/**
	 * Never null: a null title from the getTitle hook becomes the empty string.
	 */
	@NonNull
	public String getTrackingTitle() {
		if (getTitle() == null) {
			return "";
		} else {
			return getTitle();
		}
	}

	/**
	 * Casts the hosting activity, so a host of another type throws ClassCastException, and a
	 * detached fragment yields null despite the annotation.
	 */
	@NonNull
	public FcbActivity getFcbActivity() {
		return (FcbActivity) getActivity();
	}

	/**
	 * Replaces anything already in the container, so it holds just the given view. Nothing happens
	 * when there is no holder or the wireframe has no collapsing content container.
	 */
	@Override
	public void setCollapsingToolbarContent(@NonNull View view) {
		if (getViewHolder() != null && getViewHolder().collapsingToolbarContentContainer != null) {
			getViewHolder().collapsingToolbarContentContainer.removeAllViews();
			getViewHolder().collapsingToolbarContentContainer.addView(view);
		}
	}

	/**
	 * A non-null title also marks the title as an accessibility heading: through the title view on
	 * API 28 and up, otherwise through ViewCompat on the toolbar. A null title only clears the
	 * text and leaves the caps and heading flags as they were.
	 */
	@Override
	public void setToolbarTitle(@Nullable String title, boolean allCaps) {
		if (getViewHolder() != null && getViewHolder().toolbarTitleView != null) {
			if (title != null) {
				getViewHolder().toolbarTitleView.setText(title);
				getViewHolder().toolbarTitleView.setAllCaps(allCaps);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					getViewHolder().toolbarTitleView.setAccessibilityHeading(true);
				} else if (getViewHolder().toolbarView != null) {
					ViewCompat.setAccessibilityHeading(getViewHolder().toolbarView, true);
				}
			} else {
				getViewHolder().toolbarTitleView.setText("");
			}
		}
	}

	/**
	 * Both view models are scoped to the activity, so every fragment in it shares the same
	 * MainViewModel and LoginViewModel instances. Both stay null when there is no activity yet.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (getActivity() != null) {
			mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
			loginViewModel = new ViewModelProvider(getActivity()).get(LoginViewModel.class);
		}
	}

	@Override
	@NonNull
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
			savedInstanceState) {
		// The wireframe is chosen by getToolbarType. For the default STATIC_TOOLBAR it is
		// fragment_wireframe_static_toolbar.
		View wireframeView = inflater.inflate(getFragmentWireframeRes(), container, false);

		View contentView = inflater.inflate(getContentViewRes(), container, false);

		// If the wireframe has no content container, neither the content nor the indicators are
		// added.
		ViewGroup contentContainerView = (ViewGroup) wireframeView.findViewById(R.id.base_fragment_content_container);
		if (contentContainerView != null) {
			// Children are added in order (content, loading indicator, no-items indicator), so
			// later ones are drawn above the content. The ViewHolder later finds the indicators by
			// their base_ ids.
			contentContainerView.addView(contentView);
			// A hook returning -1 means the screen has no such indicator.
			if (getLoadingIndicatorRes() != -1) {
				contentContainerView.addView(inflater.inflate(getLoadingIndicatorRes(), contentContainerView, false));
			}

			if (getNoItemsIndicatorRes() != -1) {
				contentContainerView.addView(inflater.inflate(getNoItemsIndicatorRes(), contentContainerView, false));
			}
		}
		// A subclass returning a toolbar layout needs a wireframe that contains
		// collapsing_toolbar_content_container, because the lookup result is used without a null
		// check.
		if (getToolbarLayoutRes() != null) {
			View toolbarLayoutContentView = inflater.inflate(getToolbarLayoutRes(), container, false);

			ViewGroup collapsingToolbarContentContainerView =
					(ViewGroup) wireframeView.findViewById(R.id.collapsing_toolbar_content_container);
			collapsingToolbarContentContainerView.addView(toolbarLayoutContentView);
		}

		return wireframeView;

	}

	@Override
	public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		updateTabBarVisibility();
		// Posting defers the insets request until the view is attached and the current frame is
		// done, so the window insets get dispatched to the new hierarchy.
		view.post(() -> ViewCompat.requestApplyInsets(view));
	}

	@Override
	public void onDestroyView() {
		// Stops any animation still running on the root view before the base class tears the view
		// down.
		if (getView() != null) getView().clearAnimation();
		super.onDestroyView();
	}

	/**
	 * Binds the toolbar as the action bar, then syncs the bottom bar with getMenuItemId. If the id
	 * is one of the five bar items, the navigation manager gets the id and its bottomIdMap key,
	 * the group becomes checkable and the item is checked. For any other id, or for null, the
	 * group becomes uncheckable so no item shows as selected.
	 */
	@Override
	protected void updateNavigation(@NonNull NavigationManager navigationManager) throws IllegalStateException {
		super.updateNavigation(navigationManager);
		if (getViewHolder() != null) {
			if (getViewHolder().toolbarView != null) {
				navigationManager.setActionBar(getViewHolder().toolbarView);
			}
			if (getViewHolder().bottomNavigationView != null) {
				final Menu menu = getViewHolder().bottomNavigationView.getMenu();
				if (getMenuItemId() != null) {
					int itemId = getMenuItemId();
					if (menuIdToBottomBarIndex(itemId) != null) {
						navigationManager.selectMenuItem(itemId, bottomIdMap.get(itemId));

						getViewHolder().setCheckable(true);
						menu.findItem(itemId).setChecked(true);
						// Checks the item again after the current message loop pass, and re-checks
						// the holder and bar in case the view is gone by then.
						getViewHolder().bottomNavigationView.post(() -> {
							if (getViewHolder() != null && getViewHolder().bottomNavigationView != null) {
								menu.findItem(itemId).setChecked(true);
							}
						});
					} else {
						getViewHolder().setCheckable(false);
					}
				} else {
					getViewHolder().setCheckable(false);
				}
			}
		}
	}

	@Override
	public boolean onBackPressed() {
		// When the bottom bar shows an item other than home, back selects home and consumes the
		// event. Selecting it fires the item listener set in the ViewHolder, which navigates.
		// Otherwise the base class handles back.
		if (getNavigationManager() != null
				&& getViewHolder() != null
				&& getViewHolder().bottomNavigationView != null
				&& R.id.home_menu_item != getViewHolder().bottomNavigationView.getSelectedItemId()) {
			getViewHolder().bottomNavigationView.setSelectedItemId(R.id.home_menu_item);
			return true;
		}
		return super.onBackPressed();

	}

	/**
	 * Positions 0 to 4 match the menu.getItem indices whose titles the ViewHolder sets. Null marks
	 * an id that is not a bottom bar item, which updateNavigation uses to make the group
	 * uncheckable.
	 */
	@Nullable
	protected Integer menuIdToBottomBarIndex(@IdRes int menuId) {
		switch (menuId) {
			case R.id.home_menu_item:
				return 0;
			case R.id.match_center_menu_item:
				return 1;
			case R.id.fcb_bayern_tv_menu_item:
				return 2;
			case R.id.fan_shop_menu_item:
				return 3;
			case R.id.myfcbayern_menu_item:
				return 4;
			default:
				return null;
		}
	}

	@Override
	@CallSuper
	public void init() {
		setToolbarTitle(getTitle(), getTitleAllCaps());
		hideToolbarSearchIcon();
		hideSSOIcon();
		setToolbarShadow();
	}

	@Override
	public void clearCollapsingToolbarContent() {
		if (getViewHolder() != null && getViewHolder().appBarLayout != null && getViewHolder().collapsingToolbarContentContainer != null) {
			// Collapses the app bar without animation before removing the content, so the bar does
			// not stay expanded with an empty area.
			getViewHolder().appBarLayout.setExpanded(false, false);
			getViewHolder().collapsingToolbarContentContainer.removeAllViews();
		}
	}

	protected void showCenterToolbarLogo() {
		if (getViewHolder() != null && getViewHolder().toolbarLogoCenter != null) {
			getViewHolder().toolbarLogoCenter.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showToolbarLogo() {
		showCenterToolbarLogo();
	}

	@Override
	public void hideToolbarLogo() {
		if (getViewHolder() != null && getViewHolder().toolbarLogoCenter != null) {
			getViewHolder().toolbarLogoCenter.setVisibility(View.GONE);
		}
	}

	@Override
	public void showSSOIcon() {
		if (getViewHolder() != null && getViewHolder().ssoIcon != null) {
			getViewHolder().ssoIcon.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideSSOIcon() {
		if (getViewHolder() != null && getViewHolder().ssoIcon != null) {
			getViewHolder().ssoIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * Only makes the shadow visible. When isHeaderShadowVisible is false, the shadow keeps
	 * whatever visibility the layout gave it.
	 */
	private void setToolbarShadow() {
		if (isHeaderShadowVisible() && getViewHolder() != null) {
			if (getViewHolder().toolbarShadow != null)
				getViewHolder().toolbarShadow.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showToolbarSearchIcon() {
		ViewHolderType viewHolder = getViewHolder();
		if (viewHolder != null && viewHolder.toolbarSearchIcon != null) {
			viewHolder.toolbarSearchIcon.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideToolbarSearchIcon() {
		if (getViewHolder() != null && getViewHolder().toolbarSearchIcon != null) {
			getViewHolder().toolbarSearchIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * The presented image is tinted as a whole. The navigation icon uses SRC_IN, which keeps the
	 * icon's alpha shape and replaces its colors.
	 */
	public void setToolbarIconColor(int color) {
		if (getViewHolder() != null) {
			if (getViewHolder().toolbarPresentedImage != null) {
				getViewHolder().toolbarPresentedImage.setColorFilter(color);
			}
			if (getViewHolder().toolbarView != null && getViewHolder().toolbarView.getNavigationIcon() != null) {
				getViewHolder().toolbarView.getNavigationIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
			}
		}
	}

	/**
	 * A COLLAPSING_TOOLBAR leaves the parent untouched. STATIC_TOOLBAR makes the parent fit system
	 * windows and zeroes its top margin, which assumes the parent's layout params are margin
	 * params. Other types turn fitting off. Insets are then requested again so the new setting
	 * takes effect.
	 */
	private void updateFitsSystemWindows(int toolbarType) {
		View rootView = getView();
		if (rootView != null) {
			if (toolbarType != COLLAPSING_TOOLBAR) {
				if (toolbarType == STATIC_TOOLBAR) {
					((ViewGroup) rootView.getParent()).setFitsSystemWindows(true);
					((ViewGroup.MarginLayoutParams) ((ViewGroup) rootView.getParent()).getLayoutParams()).topMargin =
							0;
				} else {
					if (rootView.getParent() != null) {
						((ViewGroup) rootView.getParent()).setFitsSystemWindows(false);
					}
				}
				ViewCompat.requestApplyInsets(rootView);
			}
		}
	}

	@LayoutRes
	private int getFragmentWireframeRes() {
		switch (getToolbarType()) {
			case NO_TOOLBAR:
				return R.layout.fragment_wireframe_no_toolbar;
			case STATIC_TOOLBAR:
				return R.layout.fragment_wireframe_static_toolbar;
			case MINIMAL_TOOLBAR:
				return R.layout.fragment_wireframe_transparent_toolbar;
			case STATIC_TOOLBAR_SHEET:
				return R.layout.fragment_wireframe_static_toolbar_sheet;
			case STATIC_TOOLBAR_HOVER:
				return R.layout.fragment_wireframe_static_hover_toolbar;
			case TAB:
				return R.layout.fragment_wireframe_tab;
			case COLLAPSING_TOOLBAR:
				return R.layout.fragment_wireframe_collapsing_toolbar;
			case MATCHCENTER_TOOLBAR:
				return R.layout.fragment_wireframe_matchcenter_toolbar;
			case MATCHINFO_TOOLBAR:
				return R.layout.fragment_wireframe_matchinfo_toolbar;
			case NO_TOOLBAR_FIT:
				return R.layout.fragment_wireframe_no_toolbar_fit;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * The tab layout and its divider always share the visibility from isTabBarVisible, which is
	 * GONE by default.
	 */
	protected void updateTabBarVisibility() {
		if (getViewHolder() != null) {
			int visibility = isTabBarVisible() ? View.VISIBLE : View.GONE;
			if (getViewHolder().tabLayout != null) {
				getViewHolder().tabLayout.setVisibility(visibility);
			}
			if (getViewHolder().tabBarDivider != null) {
				getViewHolder().tabBarDivider.setVisibility(visibility);
			}
		}
	}

	@Override
	public void showLoading(boolean show) {
		if (getViewHolder() != null) {
			getViewHolder().showLoading(show);
		}
	}

	/**
	 * Besides switching the indicators, this stops a running pull-to-refresh spinner so it does
	 * not keep spinning over the empty state.
	 */
	@Override
	public void showNoItems() {
		ViewHolderType viewHolder = getViewHolder();
		if (viewHolder != null) {
			viewHolder.showNoItems();
			SwipeRefreshLayout refreshLayout = viewHolder.refreshLayout;
			if (refreshLayout != null) {
				refreshLayout.setRefreshing(false);
			}
		}
	}

	/**
	 * The preview container lives in the activity layout, not in this fragment's view. Removing
	 * its children first means only one preview is shown at a time, and runnable is what "read
	 * more" runs.
	 */
	public void showArticlePreview(final ArticleCard articleCard, final Runnable runnable, boolean showImage) {
		final ViewGroup previewContainer = getFcbActivity().findViewById(R.id.previewContainer);
		if (previewContainer != null) {
			previewContainer.removeAllViews();
			final View previewContentView = LayoutInflater.from(getContext()).inflate(R.layout.preview_article,
					previewContainer, false);
			previewContainer.addView(previewContentView);
			fillArticlePreview(articleCard, runnable, showImage, previewContentView);
		}
	}

	/**
	 * Fills one inflated preview_article view and wires its buttons. articleCard.getImage(),
	 * getTitle(), getSubtitle() and getLink() are used without null checks.
	 */
	private void fillArticlePreview(final ArticleCard articleCard, final Runnable runnable, boolean showImage, final
	View previewContentView) {
		if (previewContentView != null) {
			TrackingKt.trackArticlePreview(articleCard);
			previewContentView.setVisibility(View.VISIBLE);
			TextView subTitle = previewContentView.findViewById(R.id.tvSubtitle);
			TextView title = previewContentView.findViewById(R.id.tvTitle);
			TextView excerpt = previewContentView.findViewById(R.id.tvExcerpt);
			TextView date = previewContentView.findViewById(R.id.tvDate);

			excerpt.setText(articleCard.getText());
			title.setText(articleCard.getTitle());
			subTitle.setText(articleCard.getSubtitle());

			// Empty title or subtitle strings hide their views instead of leaving blank space.
			title.setVisibility(articleCard.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
			subTitle.setVisibility(articleCard.getSubtitle().isEmpty() ? View.GONE : View.VISIBLE);

			FcbImageView header = previewContentView.findViewById(R.id.articlePreviewImage);

			// The 16:9 image is loaded only when both the card has one and the caller asked for
			// it.
			if (articleCard.getImage().getImage16x9() != null && showImage) {
				header.loadOptimizedDelayed(articleCard.getImage().getImage16x9(), TransformationPreset.Ratio_16x9);
				header.setVisibility(View.VISIBLE);

			} else {
				header.setVisibility(View.GONE);
			}


			DateFormat dateFormat = TimeUtils.getInstance().getDateFormatWithTime().get();
			if (dateFormat != null && articleCard.getDate() != null) {
				// Swaps the comma separator of the date-with-time format for a bar. For example, a
				// formatted "DAY, TIME" becomes "DAY | TIME".
				date.setText(dateFormat.format(articleCard.getDate()).replace(", ", " | "));
				date.setVisibility(View.VISIBLE);
			} else {
				date.setVisibility(View.GONE);
			}


			// Titles
			AppCompatTextView titleRead = previewContentView.findViewById(R.id.articlePreviewTitleRead);
			AppCompatTextView titleShare = previewContentView.findViewById(R.id.articlePreviewTitleShare);
			AppCompatTextView titleCopy = previewContentView.findViewById(R.id.articlePreviewTitleCopy);
			AppCompatTextView titleClose = previewContentView.findViewById(R.id.articlePreviewCloseTitle);
			titleRead.setText(FcbLocalization.INSTANCE.localized("articlepreview_readmore"));
			titleShare.setText(FcbLocalization.INSTANCE.localized("share_article_link"));
			titleCopy.setText(FcbLocalization.INSTANCE.localized("articlepreview_copy"));
			titleClose.setText(FcbLocalization.INSTANCE.localized("articlepreview_close"));

			// The content area and the details button both open the article and are tracked the
			// same way, as "readmore".
			previewContentView.findViewById(R.id.previewContent).setOnClickListener(view -> {
				TrackingKt.trackArticlePreviewMenu(articleCard, "readmore");
				runnable.run();
			});

			previewContentView.findViewById(R.id.articlePreviewDetailsButton).setOnClickListener(view -> {
				TrackingKt.trackArticlePreviewMenu(articleCard, "readmore");
				runnable.run();
			});

			// The close button and a tap on the outer preview view both hide it. Taps on
			// previewContent are consumed by its own listener first.
			previewContentView.findViewById(R.id.articlePreviewCloseButton).setOnClickListener(view -> {
				TrackingKt.trackArticlePreviewMenu(articleCard, "close");
				previewContentView.setVisibility(View.GONE);
			});

			previewContentView.setOnClickListener(view -> {
				TrackingKt.trackArticlePreviewMenu(articleCard, "close");
				previewContentView.setVisibility(View.GONE);
			});

			// Shares the link href with the link title as subject, through the helper.
			previewContentView.findViewById(R.id.articlePreviewShareButton).setOnClickListener(view -> {
				TrackingKt.trackArticlePreviewMenu(articleCard, "share_link");
				if (view.getContext() != null)
					IntentsUtils.shareText(view.getContext(), articleCard.getLink().getHref(), articleCard.getLink().getTitle());
			});

			// Copies the href with the link title as the clip label, then confirms with a
			// localized toast.
			previewContentView.findViewById(R.id.articlePreviewCopyButton).setOnClickListener(view -> {
				TrackingKt.trackArticlePreviewMenu(articleCard, "copy");
				if (getContext() != null) {
					ClipboardManager manager =
							(ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData data = ClipData.newPlainText(articleCard.getLink().getTitle(),
							articleCard.getLink().getHref());
					manager.setPrimaryClip(data);
					Toast.makeText(getContext(), FcbLocalization.INSTANCE.localized("articlepreview_copied"),
							Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Both arguments are only logged. Any error is shown as the no-items state, and the retry
	 * callback is ignored.
	 */
	@Override
	public void showError(@Nullable String errorMessage, @Nullable Action0 retryCallback) {
		Timber.d("%s.showError %s", getClass().getSimpleName(), errorMessage);
		showNoItems();
	}

	@Override
	public void showError(@StringRes int errorMessage, @Nullable Action0 retryCallback) {
		// A resource id of 0 becomes a null message rather than a failed resource lookup.
		showError(errorMessage != 0 ? getString(errorMessage) : null, retryCallback);
	}

	@SuppressWarnings("unused")
	protected boolean hasSsoAndBack() {
		return false;
	}

	@SuppressWarnings("WeakerAccess")
	@Nullable
	protected String getTitle() {
		return null;
	}

	protected boolean getTitleAllCaps() {
		return true;
	}

	@SuppressWarnings("WeakerAccess")
	protected boolean isHeaderShadowVisible() {
		return false;
	}

	protected boolean isTabBarVisible() {
		return false;
	}

	@SuppressWarnings("WeakerAccess")
	@ToolbarType
	protected int getToolbarType() {
		// Must be one of the toolbar constants, or onCreateView fails in getFragmentWireframeRes.
		return STATIC_TOOLBAR;
	}

	protected int getFragmentStatusBarRelation() {
		return SOLID_STATUS_BAR;
	}

	@SuppressWarnings("WeakerAccess")
	@Nullable
	protected Integer getToolbarLayoutRes() {
		return null;
	}

	@LayoutRes
	protected int getLoadingIndicatorRes() {
		return R.layout.part_loading_indicator;
	}

	@LayoutRes
	protected int getNoItemsIndicatorRes() {
		return R.layout.part_no_items_indicator;
	}

	@Nullable
	protected Integer getMenuItemId() {
		// Null means the screen is not a bottom bar item: the bar group becomes uncheckable and
		// toolbar items get the back-button end margin.
		return null;
	}

	/**
	 * Builds a new drawable from the bootstrap color codes on each call. setUiThemeHeader treats a
	 * null result as "no header drawable".
	 */
	protected Drawable getHeaderBgDrawable() {
		return ColorHelper.createHeaderDrawable(bootstrap.getHeaderColorCodes());
	}

	@Override
	public boolean isRefreshIndicatorVisible() {
		ViewHolder holder = getViewHolder();
		final SwipeRefreshLayout refreshLayout = holder != null ? holder.refreshLayout : null;
		// True only when a holder with a refresh layout exists and that layout is currently
		// refreshing.
		return (refreshLayout != null && refreshLayout.isRefreshing());
	}

	public void updateActionBar() {
		if (getViewHolder() != null) {
			getViewHolder().updateActionBar();
		}
	}

	/**
	 * Source-only marker annotations. They are dropped at compile time and only document which int
	 * constants a method returns.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface ToolbarType {
	}

	@Retention(RetentionPolicy.SOURCE)
	@interface StatusBarRelation {
	}


	/**
	 * Replaces the view's accessibility node info. The role comes from roleDescription and the
	 * label from action. A non-empty description with customMessage false adds a click action
	 * labelled with it. customMessage true removes clicking and long clicking and sets the text to
	 * action followed directly by description. A null view is ignored.
	 */
	public static void setMenuAccessibility(View view, String action, String description, CharSequence roleDescription,
											Boolean customMessage) {
		if (view != null) {
			ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
				@Override
				public void onInitializeAccessibilityNodeInfo(@NonNull View host,
															  @NonNull AccessibilityNodeInfoCompat info) {
					super.onInitializeAccessibilityNodeInfo(host, info);
					info.setClassName(roleDescription);
					info.setContentDescription(action);
					if (!description.isEmpty() && !customMessage) {
						info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
								AccessibilityNodeInfoCompat.ACTION_CLICK, description));
					}

					if (customMessage) {
						info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
						info.setClickable(false);
						info.setLongClickable(false);
						info.setText(action + description);
					}
				}
			});
		}
	}

	/**
	 * An inner class, so it reads the fragment's fields and hooks directly. Every view field is
	 * nullable because each wireframe contains a different subset of these ids.
	 */
	public abstract class ViewHolder extends BaseFragment.ViewHolder {
		@Nullable
		public final FcbImageView toolbarPresentedImage;
		@Nullable
		public final FcbImageView toolbarLogoCenter;
		@Nullable
		public final Toolbar toolbarView;
		@Nullable
		public final TextView toolbarTitleView;
		@Nullable
		public final Spinner toolbarSpinner;
		@Nullable
		public final ImageView toolbarShadow;
		@Nullable
		public final ImageView ssoIcon;
		@Nullable
		public final TabLayout tabLayout;
		@Nullable
		public final BottomNavigationView bottomNavigationView;
		@Nullable
		public final View tabBarDivider;
		@Nullable
		public final ViewGroup collapsingToolbarContentContainer;
		@Nullable
		public final AppBarLayout appBarLayout;
		@Nullable
		public final ScrimListenableCollapsingToolbarLayout collapsingToolbarLayout;
		@Nullable
		public final AppBarRefreshLayout refreshLayout;
		@Nullable
		public final ImageView toolbarSearchIcon;
		@Nullable
		public final View ticketButton;
		@Nullable
		protected final View loadingIndicator;

		@Nullable
		private final View noItemsIndicator;

		@Nullable
		private final CoordinatorLayout coordinatorLayout;

		/**
		 * The last value passed to setCheckable. The bottom bar listener reads it to decide
		 * whether a selection may leave the group uncheckable.
		 */
		private boolean lastCheckable = false;

		/**
		 * Order matters: the views are looked up first, then theme, logo, listeners and header
		 * painting run, and the indicators are looked up last. mainViewModel is read without a
		 * null check near the end, so onAttach must have set it.
		 */
		protected ViewHolder(@NonNull View view) {
			final Context context = view.getContext();
			coordinatorLayout = view.findViewById(R.id.base_coordinator_layout);

			collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar);
			toolbarView = view.findViewById(R.id.toolbar);
			toolbarTitleView = view.findViewById(R.id.toolbar_title);
			toolbarPresentedImage = view.findViewById(R.id.toolbar_presented_image);
			toolbarLogoCenter = view.findViewById(R.id.toolbar_logo_image_center);
			toolbarSpinner = view.findViewById(R.id.toolbar_spinner);
			toolbarShadow = view.findViewById(R.id.toolbarShadow);
			ssoIcon = view.findViewById(R.id.loginStatus);
			tabLayout = view.findViewById(R.id.tabbar);
			tabBarDivider = view.findViewById(R.id.tabbar_divider);
			bottomNavigationView = view.findViewById(R.id.bottom_navigation);
			refreshLayout = view.findViewById(R.id.base_swipe_refresh_layout);

			collapsingToolbarContentContainer =
					view.findViewById(R.id.collapsing_toolbar_content_container);
			appBarLayout = view.findViewById(R.id.appbar);
			toolbarSearchIcon = view.findViewById(R.id.toolbar_search);
			ticketButton = view.findViewById(R.id.ticketButton);

			Toolbar toolbarView = ViewHolder.this.toolbarView;
			FcbLocalization localizationCommon = FcbLocalization.INSTANCE;

			CollapsingToolbarLayout collapsingToolbarLayout = ViewHolder.this.collapsingToolbarLayout;
			AppBarRefreshLayout refreshLayout = ViewHolder.this.refreshLayout;

			// Each call passes an empty description and false, so only the button role and the
			// localized label are set. The sponsor label is null when no sponsor was injected.
			BaseMainFragment.setMenuAccessibility(ssoIcon,
					localizationCommon.localized("login_login"),
					"",
					Button.class.getName(),
					false
			);

			BaseMainFragment.setMenuAccessibility(toolbarSearchIcon,
					localizationCommon.localized("search"),
					"",
					Button.class.getName(),
					false
			);

			BaseMainFragment.setMenuAccessibility(ticketButton,
					localizationCommon.localized("screen_tickets_menu"),
					"",
					Button.class.getName(),
					false
			);

			BaseMainFragment.setMenuAccessibility(toolbarPresentedImage,
					sponsorItem != null ? sponsorItem.getTitle() : null,
					"",
					Button.class.getName(),
					false
			);


			// setDefaultNightMode applies to the whole app, not just this screen. A null forced
			// theme restores the saved user choice, and any other Theme value changes nothing.
			if (getForcedTheme() == Theme.LIGHT_MODE) {
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			} else if (getForcedTheme() == Theme.DARK_MODE) {
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
			} else if (getForcedTheme() == null) {
				Theme.applyCurrentSavedTheme(context);
			}

			String logoImageUrl = bootstrap.getLogoImage();
			if (logoImageUrl != null &&
					!logoImageUrl.isEmpty() &&
					toolbarLogoCenter != null) {
				// URLs containing "gif" go through loadWithPx with a 100 argument, and all others
				// through the Coil-based optimized loader. Both use the original transformation.
				if (logoImageUrl.contains("gif")) {
					JavaImageHelper.INSTANCE.loadWithPx(
							toolbarLogoCenter,
							logoImageUrl,
							TransformationPreset.Original,
							100
					);
				} else {
					toolbarLogoCenter.loadOptimizedDelayedCoil(logoImageUrl, TransformationPreset.Original);
				}


			}

			// Both icons navigate through the presenter with ids from MenuId, not with bottomIdMap
			// keys.
			if (ssoIcon != null) {
				ssoIcon.setOnClickListener(v -> {
					getPresenter().navigateToMenuItem(MenuId.LOGINNEW.getId());
				});
			}
			if (toolbarSearchIcon != null) {
				toolbarSearchIcon.setOnClickListener(v -> getPresenter().navigateToMenuItem(MenuId.SEARCH.getId()));
			}
			if (ticketButton != null) {
				ticketButton.setVisibility(View.GONE);
			}
			// The theme counts as visible only for exactly LatestScreenFragment.VH (a subclass of
			// it does not match) and only when the theme config has a non-empty header image.
			if (mainViewModel != null) {
				mainViewModel
						.setUiThemeVisible(
								BaseMainFragment.ViewHolder.this.getClass() == LatestScreenFragment.VH.class &&
										bootstrap.getUiThemeConfig() != null &&
										bootstrap.getUiThemeConfig().getHeader() != null &&
										!bootstrap.getUiThemeConfig().getHeader().isEmpty());
			}

			if (toolbarView != null) {
				updateActionBar();
				if (toolbarSpinner != null) {
					toolbarSpinner.setVisibility(View.GONE);
				}

				if (toolbarPresentedImage != null) {
					toolbarPresentedImage.setVisibility(View.VISIBLE);
					// The cast assumes the host is a FlavorMainActivity. Nothing happens without a
					// sponsor URL or without a router.
					toolbarPresentedImage.setOnClickListener(v -> {
						FlavorMainActivity activity = (FlavorMainActivity) getActivity();
						if (activity != null) {
							if (sponsorItem != null && sponsorItem.getUrl() != null) {
								String url = sponsorItem.getUrl();
								if (activity.mainPresenter.getRouter() != null) {
									activity.mainPresenter.getRouter().openURLInExternalApp(url);
								}
							}
						}
					});
				}
				// The header is painted before the custom title color, so a subclass color from
				// getCustomToolbarTitleTextColor wins over any styling the header applies.
				setUiThemeHeader(context);
				Integer customToolbarTitleTextColor = getCustomToolbarTitleTextColor(context);
				if (customToolbarTitleTextColor != null && toolbarTitleView != null) {
					toolbarTitleView.setTextColor(customToolbarTitleTextColor);
				}

			}

			if (refreshLayout != null && appBarLayout != null) {
				refreshLayout.setAppBarLayout(appBarLayout);
			}

			if (bottomNavigationView != null) {
				setCheckable(false);
				// Every selection navigates with the item's key. The fan shop item returns false
				// so the bar does not show it as selected. Home turns the theme on, loads the
				// image once unless both colors exist, and scrolls the latest list to the top. Any
				// other item repaints the header with colors and turns the theme off.
				bottomNavigationView.setOnItemSelectedListener(menuItem -> {
					getPresenter().navigateToMenuItem(bottomIdMap.get(menuItem.getItemId()));
					final boolean ticketMenuItem = menuItem.getItemId() == R.id.
							fan_shop_menu_item;

					isHome = menuItem.getItemId() == R.id.home_menu_item;
					if (isHome) {
						mainViewModel.setUiThemeVisible(true);
						if (!customHeaderWasShown && !bothColorsAvailable) {
							showUiThemeImage(context);
							customHeaderWasShown = true;
						}
						RecyclerView latestRecyclerView = (RecyclerView) view.findViewById(R.id
								.latest_recycler_view);
						if (latestRecyclerView != null) {
							latestRecyclerView.smoothScrollToPosition(0);
						}
					} else {
						setUiThemeHeader(context);
						mainViewModel.setUiThemeVisible(false);
					}
					// Once the group is checkable it stays checkable. Example: with the group
					// uncheckable, picking fan shop calls setCheckable(false), while picking home
					// calls setCheckable(true), and from then on every pick keeps it true.
					if (!lastCheckable) setCheckable(!ticketMenuItem);
					else setCheckable(true);
					return !ticketMenuItem;
				});
				// A null tint list shows the icons in their own colors instead of tinting them
				// with the selection state.
				bottomNavigationView.setItemIconTintList(null);
				final Menu menu = bottomNavigationView.getMenu();
				// Assumes the menu has at least five items in this order. Items 0 to 3 are
				// upper-cased and item 4 keeps the localized casing.
				menu.getItem(0).setTitle(localization.getValue(
						R.string.screen_latest_menu_key).toUpperCase());
				menu.getItem(1).setTitle(localization.getValue(
						R.string.screen_match_center_menu_key).toUpperCase());
				menu.getItem(2).setTitle(localization.getValue(
						R.string.screen_fcbtv_menu_key).toUpperCase());
				menu.getItem(3).setTitle(localization.getValue(
						R.string.screen_shop_menu_key).toUpperCase());
				menu.getItem(4).setTitle(localization.getValue(
						R.string.screen_myfcbayern_menu_key));

			}

			// The image is shown here at most once per flag reset. Screens that are not home but
			// have no image fall back to the color-only header.
			if (!customHeaderWasShown && mainViewModel.getUiThemeVisible() && !bothColorsAvailable) {
				showUiThemeImage(context);
				customHeaderWasShown = true;
			} else if (!isHome) {
				setUiThemeColorsOnly(context);
			}

			// These ids come from the indicator layouts inflated into the content container in
			// onCreateView. A hook returning -1 leaves the field null.
			loadingIndicator = view.findViewById(R.id.base_loading_indicator);
			noItemsIndicator = view.findViewById(R.id.base_no_items_indicator);
			if (collapsingToolbarLayout != null) {
				// The title is transparent while the bar is expanded and white once collapsed, so
				// it appears only in the collapsed bar.
				collapsingToolbarLayout.setExpandedTitleColor(
						ContextCompat.getColor(view.getContext(), android.R.color.transparent));
				collapsingToolbarLayout.setCollapsedTitleTextColor(
						ContextCompat.getColor(view.getContext(), android.R.color.white));
			}
			if (refreshLayout != null) {
				// The presenter becomes the refresh listener only if it implements the interface.
				// Swipe refresh is enabled per isSwipeRefreshEnabled, which is false by default.
				if (getPresenter() instanceof SwipeRefreshLayout.OnRefreshListener) {
					refreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) getPresenter());
				}
				refreshLayout.setEnabled(isSwipeRefreshEnabled());
			}
		}


		public void hideBottomNavigation() {
			if (bottomNavigationView != null) {
				bottomNavigationView.setVisibility(View.GONE);
			}
		}

		/**
		 * Skips TAB and MATCHCENTER_TOOLBAR. The status bar is first set to the red fallback for
		 * solid screens, then to transparent as soon as a toolbar or app bar exists. The app bar's
		 * color is replaced by getHeaderBgDrawable, and a null drawable leaves it with no
		 * background. The flag is reset so a later home selection can load the image again.
		 */
		private void setUiThemeColorsOnly(Context context) {
			int toolbarType = getToolbarType();
			Integer[] ignoredToolbarTypes = new Integer[]{TAB, MATCHCENTER_TOOLBAR};

			if (!Arrays.asList(ignoredToolbarTypes).contains(toolbarType)) {
				// fallback color
				int headerDrawableColor = ContextCompat.getColor(context, R.color.global_red);

				Window window = getActivity().getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				if (getFragmentStatusBarRelation() == SOLID_STATUS_BAR) {
					window.setStatusBarColor(headerDrawableColor);
				}

				if (toolbarView != null) {
					toolbarView.setBackgroundColor(Color.TRANSPARENT);
					window.setStatusBarColor(Color.TRANSPARENT);
				}

				if (appBarLayout != null) {
					appBarLayout.setBackgroundColor(headerDrawableColor);
					appBarLayout.setBackground(getHeaderBgDrawable());
					window.setStatusBarColor(Color.TRANSPARENT);
					customHeaderWasShown = false;
				}

			}
		}

		/**
		 * Skips TAB, MINIMAL_TOOLBAR and MATCHCENTER_TOOLBAR, and does nothing without
		 * mainViewModel. It records which header colors exist in the fields and view model, then
		 * picks one of three headers: the theme image, the color drawable, or solid red.
		 */
		private void setUiThemeHeader(Context context) {
			int toolbarType = getToolbarType();
			Integer[] ignoredToolbarTypes = new Integer[]{TAB, MINIMAL_TOOLBAR, MATCHCENTER_TOOLBAR};

			if (!Arrays.asList(ignoredToolbarTypes).contains(toolbarType) && mainViewModel != null) {

				boolean isUiThemeVisible = mainViewModel.getUiThemeVisible();
				boolean isHeaderDrawableFound = getHeaderBgDrawable() != null;
				boolean isHeaderImageAvailable = bootstrap.getUiThemeConfig() != null &&
						bootstrap.getUiThemeConfig().getHeader() != null &&
						!bootstrap.getUiThemeConfig().getHeader().isEmpty();
				boolean col1Available = false;
				boolean col2Available = false;

				// fallback color
				int headerDrawableColor = ContextCompat.getColor(context, R.color.global_red);

				Window window = getActivity().getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				if (getFragmentStatusBarRelation() == SOLID_STATUS_BAR) {
					window.setStatusBarColor(headerDrawableColor);
				}

				BootstrapHeaderColorCodes headerColorCodes = bootstrap.getHeaderColorCodes();
				if (headerColorCodes != null) {
					BootstrapHeaderColorSet headerColorSet = ColorHelper.getHeaderColorSet(headerColorCodes);
					if (headerColorSet != null) {
						// color1 is assumed non-null, while color2 may be null. Example: a
						// non-empty color1 with a null color2 gives col1 true, col2 false, and
						// bothColorsAvailable false.
						col1Available = !headerColorSet.getColor1().isEmpty();
						col2Available = headerColorSet.getColor2() != null && !headerColorSet.getColor2().isEmpty();
					}
					Timber.d("col1Available:" + col1Available);
					Timber.d("col2Available:" + col2Available);
					bothColorsAvailable = col1Available && col2Available;
					Timber.d("bothColorsAvailable:" + bothColorsAvailable);
					mainViewModel.setHeaderCol1Available(col1Available);
					mainViewModel.setHeaderCol2Available(col2Available);
				}

				if (appBarLayout != null && toolbarView != null && isHeaderDrawableFound) {

					appBarLayout.setBackgroundColor(headerDrawableColor);

					// The non-short-circuit & evaluates all four operands, but they are plain
					// booleans, so the result equals &&. With color1 only, the image is used on
					// home with the theme visible, and otherwise the color drawable branch runs.
					if (isHeaderImageAvailable &
							isHome &
							isUiThemeVisible &
							!bothColorsAvailable) {

						showUiThemeImage(context);
						customHeaderWasShown = true;
					} else if (bothColorsAvailable || col1Available) {

						toolbarView.setBackgroundColor(Color.TRANSPARENT);
						appBarLayout.setBackgroundColor(headerDrawableColor);
						appBarLayout.setBackground(getHeaderBgDrawable());
						window.setStatusBarColor(Color.TRANSPARENT);
						customHeaderWasShown = false;
					} else {
						toolbarView.setBackgroundColor(headerDrawableColor);
						appBarLayout.setBackgroundColor(headerDrawableColor);
						customHeaderWasShown = false;
					}
				}
			}

		}

		/**
		 * Makes the status bar transparent and parses color1, which throws
		 * IllegalArgumentException if the string is not a valid color. It then loads the header
		 * image and layers a white base, the center-cropped image and a color gradient into the
		 * app bar background.
		 */
		private void showUiThemeImage(Context context) {
			if (getActivity() != null) {

				getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);

				BootstrapHeaderColorSet headerColorSet = ColorHelper.getHeaderColorSet(bootstrap
						.getHeaderColorCodes());
				if (headerColorSet != null) {

					final int color1 = Color.parseColor(headerColorSet.getColor1());

					// draw gradient on top of loaded image
					ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
						@Override
						public Shader resize(int width, int height) {
							// A horizontal gradient with stops at 20%, 50% and 80% of the width.
							// For a 1000 px bar it is solid color1 up to 200 px, fades to
							// transparent at 500 px and is solid again from 800 px. REPEAT only
							// affects areas outside 0 to width.
							return new LinearGradient(
									0.0f,
									0.0f,
									width,
									0.0f,
									new int[]{
											color1,
											Color.TRANSPARENT,
											color1
									},
									new float[]{
											0.2f,
											0.5f,
											0.8f,
									},
									Shader.TileMode.REPEAT);
						}
					};

					if (context != null) {
						UiThemeConfig uiThemeConfig = bootstrap.getUiThemeConfig();
						String headerImageUrl = uiThemeConfig == null ? null : uiThemeConfig.getHeader();
						if (headerImageUrl == null) {
							// A missing header URL becomes the empty string passed to the loader.
							headerImageUrl = "";
						}
						Timber.d("bootstrap.getHeaderBackgroundImage():" + headerImageUrl);
						JavaImageHelper.INSTANCE.loadDrawableFromUrl(
								context,
								headerImageUrl,
								drawable -> {

									if (drawable != null) {

										// Assumes the loader delivers a BitmapDrawable.
										final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

										final ShapeDrawable shader = new PaintDrawable();
										shader.setShape(new RectShape());
										shader.setShaderFactory(shaderFactory);

										GradientDrawable shape = new GradientDrawable();
										shape.setColor(Color.WHITE);
										BitmapDrawable bitmapDrawable = new BitmapDrawable(context
												.getResources(), bitmap);

										if (toolbarView != null) {
											Drawable[] array = new Drawable[3];
											array[0] = shape;
											array[1] = new CenterCropDrawable(bitmapDrawable);
											array[2] = shader;
											final LayerDrawable layerDrawable =
													new LayerDrawable(array);
											if (getActivity() != null) {
												// The loader callback is not assumed to run on the
												// main thread, so the background is set through
												// runOnUiThread.
												getActivity().runOnUiThread(() -> {
													if (appBarLayout != null) {
														appBarLayout.setBackground(layerDrawable);
													}
												});
											}
										}
										customHeaderWasShown = true;
									}
									return Unit.INSTANCE;
								}
						);
						// Runs right after the load starts, before the image arrives, so the
						// toolbar is transparent over whatever the app bar shows meanwhile.
						if (toolbarView != null) {
							toolbarView.setBackgroundColor(Color.TRANSPARENT);
						}
					}
				}
			}
		}


		/**
		 * Casts the host to AppCompatActivity and makes this toolbar its support action bar.
		 */
		public void updateActionBar() {
			if (toolbarView != null) {
				((AppCompatActivity) getActivity()).setSupportActionBar(toolbarView);
			}
		}

		/**
		 * The end margin equals the theme's actionBarSize in pixels when getMenuItemId is null,
		 * when it is not in bottomIdMap, or when hasSsoAndBack is true (&& binds tighter than ||).
		 * Otherwise it is 0. Example: 56dp at density 3 gives a 168 px end margin.
		 */
		private void adjustToolbarItemMarginsForBackButton() {
			final boolean hasSsoAndBack = hasSsoAndBack();
			final TypedValue tv = new TypedValue();
			int toolbarItemEndMargin = 0;

			if (getMenuItemId() == null
					|| getMenuItemId() != null
					&& bottomIdMap.get(getMenuItemId()) == null
					|| hasSsoAndBack) {
				final Resources.Theme theme = getActivity().getTheme();
				if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
					toolbarItemEndMargin = TypedValue.complexToDimensionPixelSize(tv.data,
							getResources().getDisplayMetrics());
				}
			}

			final List<View> viewsToChange = new ArrayList<>();
			if (toolbarTitleView != null) {
				viewsToChange.add(toolbarTitleView);
			}
			if (toolbarSpinner != null) {
				viewsToChange.add(toolbarTitleView);
			}
			if (toolbarLogoCenter != null) {
				viewsToChange.add(toolbarLogoCenter);
			}

			// With SSO and back shown together, the SSO icon's start margin is cleared.
			if (ssoIcon != null && hasSsoAndBack) {
				ViewGroup.LayoutParams layoutParams = ssoIcon.getLayoutParams();
				if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
					ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
							layoutParams;
					marginLayoutParams.setMarginStart(0);
				}
				ssoIcon.setLayoutParams(layoutParams);
			}

			for (View view : viewsToChange) {
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
					ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
							layoutParams;
					marginLayoutParams.setMarginEnd(toolbarItemEndMargin);
				}
				view.setLayoutParams(layoutParams);
			}
		}

		/**
		 * Zeroes only the bottom padding and keeps the start, top and end padding.
		 */
		protected void resetContainerPadding() {
			if (refreshLayout != null) {
				refreshLayout.setPadding(refreshLayout.getPaddingStart(),
						refreshLayout.getPaddingTop(),
						refreshLayout.getPaddingEnd(), 0);
			}
		}

		/**
		 * Off by default. Subclass holders override it to enable pull-to-refresh in the
		 * constructor.
		 */
		public boolean isSwipeRefreshEnabled() {
			return false;
		}

		/**
		 * Group 0 is made checkable or not, with exclusive selection. bottomNavigationView is
		 * dereferenced directly, so callers check it first.
		 */
		void setCheckable(final boolean checkable) {
			bottomNavigationView.getMenu().setGroupCheckable(0, checkable, true);
			lastCheckable = checkable;
		}

		/**
		 * Both states hide the no-items indicator. Hiding the loading indicator also stops the
		 * refresh spinner.
		 */
		public void showLoading(boolean show) {
			if (loadingIndicator != null) {
				loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
			}
			if (noItemsIndicator != null) {
				noItemsIndicator.setVisibility(View.GONE);
			}
			if (!show && refreshLayout != null) {
				refreshLayout.setRefreshing(false);
			}
		}

		public void showNoItems() {
			if (loadingIndicator != null) {
				loadingIndicator.setVisibility(View.GONE);
			}
			if (noItemsIndicator != null) {
				noItemsIndicator.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Nullable color hook with a null default.
	 */
	@ColorInt
	@Nullable
	protected Integer getCustomToolbarBgColor(@NonNull final Context context) {
		return null;
	}

	/**
	 * A non-null value is applied to the toolbar title in the ViewHolder constructor, after the
	 * header is painted.
	 */
	@ColorInt
	@Nullable
	protected Integer getCustomToolbarTitleTextColor(@NonNull final Context context) {
		return null;
	}

	@ColorInt
	@Nullable
	protected Integer getCustomStatusBarBgColor(@NonNull final Context context) {
		return null;
	}

	/**
	 * Null means the app follows the saved theme. LIGHT_MODE or DARK_MODE makes the ViewHolder
	 * constructor force the night mode for the whole app.
	 */
	@Nullable
	protected Theme getForcedTheme() {
		return null;
	}
}
