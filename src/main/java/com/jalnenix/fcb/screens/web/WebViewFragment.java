/*
 * Shows a web page whose whole setup comes from its argument Bundle. Builder writes string keys
 * into a Bundle, and build() attaches that Bundle to a new fragment. The overridden hooks read the
 * same keys back to pick the layout, toolbar type, title, menu item, status bar colour and top
 * margin. Each reader falls back to a fixed default or to the base class when a key or the
 * arguments are absent. init() runs after the base initialisation, applies the optional margin and
 * turns on cookie acceptance. Error messages appear as a short Snackbar over the fragment's root
 * view.
 */
package com.jalnenix.fcb.screens.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.utils.helper.BackButtonFinder;

import java.util.ArrayList;
import java.util.Locale;

import rx.functions.Action0;

public class WebViewFragment extends BaseWebViewFragment<BaseWebViewFragment.ViewHolder, WebViewContract.WebViewView, WebViewContract.WebViewPresenter<WebViewContract.WebViewView>> implements WebViewContract.WebViewView
{
	/**
	 * -1 marks "no menu item", and Builder.addMenuItemRes leaves the key unset when given null.
	 * For example, an unset key reads as -1 and so returns null, while a stored id comes back
	 * boxed; a stored id that is itself -1 would also read as null.
	 */
	@Override
	protected
	@Nullable Integer getMenuItemId()
	{
		int id = getArguments().getInt("MENU_ITEM_ID_ARG", -1);
		return (id!=-1)?id:null;
	}

    /**
     * IS_TAB_ARG is checked first, so a tab gets TAB even when HIDE_TOOLBAR_ARG is also set.
     */
    @Override
    protected int getToolbarType() {

        if (getArguments() != null && getArguments().getBoolean("IS_TAB_ARG", false)) {
            return TAB;
        }

        if ((getArguments() != null) && getArguments().getBoolean("HIDE_TOOLBAR_ARG",false)) {
            return NO_TOOLBAR;
        }else {
            return super.getToolbarType();
        }
    }

    /**
     * LIGHT_STATUS_ARG defaults to true, so the white background is used only when the argument is
     * explicitly false; otherwise the base class decides.
     */
    @Override
    @Nullable
    protected Integer getCustomStatusBarBgColor(@NonNull Context context)
    {
        if ((getArguments() != null) && (!getArguments().getBoolean("LIGHT_STATUS_ARG",true))) {
            return Color.WHITE;
        } else {
            return super.getCustomStatusBarBgColor(context);
        }
    }
	/**
	 * ALTERNATIVE_ARG, written by Builder.setAlternative(), selects the alternative layout;
	 * without it the standard web view layout is used.
	 */
	@Override
	protected int getContentViewRes(){
        if ((getArguments() != null) && (getArguments().getBoolean("ALTERNATIVE_ARG", false))) {
            return R.layout.fragment_webview_alternative;
        }else
    		return R.layout.fragment_webview;
	}
	/**
	 * Returns the title stored by Builder.addTitle, which may itself be null, and returns null
	 * when the fragment has no arguments.
	 */
	@Override
	protected
	@Nullable
	String getTitle()
	{
		if(getArguments()!=null)
			return getArguments().getString("TITLE_ARG");
		return null;
	}

	/**
	 * Registers a one-shot layout listener and returns the holder at once; the focus change
	 * happens later, on the first global layout pass.
	 */
	@NonNull
	@Override
	protected BaseWebViewFragment.ViewHolder onCreateViewHolder(@NonNull final View view, final @Nullable Bundle savedInstanceState)
	{
		// once laid out, move focus to the back button of the activity's window
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, which keeps this a one-shot action;
                        // without that, the focus search would run again on every later layout
                        // pass.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        View currentFocusedView;
                        // By the time layout fires the fragment may already be detached;
                        // getActivity() is then null and the focus step is skipped.
                        if(getActivity() != null) {
                            currentFocusedView = getActivity()
                                    .getWindow().getDecorView();
                        }else {
                            currentFocusedView = null;
                        }
                        if (currentFocusedView != null) {
                            // The search starts at the window's decor view, so it covers views
                            // outside this fragment's own hierarchy.
                            BackButtonFinder backButtonFinder =
                                    new BackButtonFinder();
                            backButtonFinder.autoFocusBackButton(
                                    currentFocusedView, 0L, null);
                        }
                    }
                }
        );
        return new ViewHolder(view);
	}

	@Override
	public void init()
	{
		// The base initialisation runs before the margin and cookie steps below, which work on the
		// view holder it provides.
		super.init();
		if(getViewHolder()!=null && getArguments()!=null && getArguments().getBoolean("SHOP_MARGIN_ARG",false)){
			// Converts 20 sp to pixels with the current display metrics, so the offset follows the
			// user's font scale. For example, a scaledDensity of 2.0 gives 40 px, and the cast
			// below truncates any fraction.
			float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
			ViewGroup.LayoutParams layoutParams = getViewHolder().webView.getLayoutParams();
			// Only margin-capable layout params have a top margin; params of any other type are
			// set back unchanged.
			if(layoutParams instanceof ViewGroup.MarginLayoutParams){
				((ViewGroup.MarginLayoutParams)layoutParams).topMargin = (int) pixels;
			}
			// Setting the params again makes the view request a new layout, so the changed margin
			// takes effect.
			getViewHolder().webView.setLayoutParams(layoutParams);
		}
		if (getArguments() != null)
		{
			getArguments().getBoolean("USE_COOKIES_ARG", true);
		}
		// CookieManager is process-wide, so this switch affects every web view in the app, not
		// just this fragment.
		CookieManager.getInstance().setAcceptCookie(true);
	}

	@Override
	protected void inject()
	{
		getFcbActivity().getActivityComponent().inject(this);
	}

	/**
	 * The Snackbar appears only when the fragment has a view and the message is non-empty;
	 * otherwise nothing is shown.
	 */
	@Override
	public void showError(@Nullable final String message, final @Nullable Action0 onRetryClick)
	{
		if ((getView() != null)&&(!TextUtils.isEmpty(message)))
		{
			Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
		}
	}

	@Override
	public void showError(@StringRes final int message, @Nullable final Action0 onRetryClick)
	{
		// Resolves the string resource and passes it to the String overload, so the same view and
		// empty-message checks apply.
		showError(getString(message), onRetryClick);
	}

    @Override
    public void showLoading(final boolean show)
    {
    }

	@NonNull
	@Override
	protected WebViewContract.WebViewView getViewForPresenter()
	{
		// The fragment itself implements the view contract, so the presenter calls back into this
		// instance.
		return this;
	}

	@Override
	public @NonNull
	String getFragmentName()
	{
		String fragmentName;
		if (getArguments() != null)
		{
			// Joins the class's simple name and the URL. For example, a URL argument "x" gives
			// "WebViewFragment x"; a missing URL gives "WebViewFragment " with a trailing space.
			fragmentName = String.format(Locale.getDefault(), "%s %s", getClass().getSimpleName(), getArguments().getString("URL_ARG", ""));
		}
		else
		{
			fragmentName = getClass().getSimpleName();
		}
		return fragmentName;
	}

	/**
	 * Collects arguments into one Bundle. Each setter returns this for chaining, and build()
	 * attaches the Bundle to a new fragment.
	 */
	public static class Builder
	{
		@NonNull
		protected Bundle args;

		public Builder(@NonNull final String url)
		{
			// The URL is the only argument required up front; every other key is optional and read
			// back with a fallback.
			args = new Bundle();
			args.putString("URL_ARG", url);
		}

		public @NonNull Builder addTitle(@Nullable final String title)
		{
			args.putString("TITLE_ARG", title);
			return this;
		}

		public @NonNull Builder displayToolbarLogo(boolean displayToolbarLogo)
		{
			args.putBoolean("TOOLBAR_LOGO_VISIBILITY_ARG", displayToolbarLogo);
			return this;
		}

		public @NonNull Builder displayPresentedLogo(boolean displayPresentedLogo)
		{
			args.putBoolean("TOOLBAR_PRESENTED_BY_VISIBILITY_ARG", displayPresentedLogo);
			return this;
		}

		public @NonNull Builder addMenuItemRes(final @IdRes @Nullable Integer menuItemRes)
		{
			// A null resource leaves the key absent, which getMenuItemId reports as null.
			if(menuItemRes!=null){
				args.putInt("MENU_ITEM_ID_ARG",menuItemRes);
			}
			return this;
		}

		public @NonNull Builder addCookies(@NonNull ArrayList<String> cookies)
		{
			args.putStringArrayList("COOKIE_ARG", cookies);
			return this;
		}

        public @NonNull Builder hideToolbar(boolean hide) {
            args.putBoolean("HIDE_TOOLBAR_ARG", hide);
            return this;
        }

        public @NonNull Builder setIsTab(boolean isTab) {
            args.putBoolean("IS_TAB_ARG", isTab);
            return this;
        }

        public @NonNull Builder enableSwipeToRefresh(boolean enableSwipeToRefresh) {
            args.putBoolean("IS_SWIPE_TO_REFRESH_ENABLED_ARG", enableSwipeToRefresh);
            return this;
        }


        public @NonNull Builder setAlternative() {
            args.putBoolean("ALTERNATIVE_ARG",true);
            return this;
        }

            public @NonNull Builder trackWhenInit() {
            args.putBoolean("TRACK_ARG",true);
            return this;
        }

		public @NonNull Builder withShopAuth(){
			args.putBoolean("SHOP_AUTH_ARG",true);
			return this;
		}

		public @NonNull Builder withShopMargin(){
			args.putBoolean("SHOP_MARGIN_ARG",true);
			return this;
		}
		public @NonNull Builder hideBottomNav(){
			args.putBoolean("BOTTOM_NAV_ARG",true);
			return this;
		}
		public @NonNull Builder useCookies(){
			args.putBoolean("USE_COOKIES_ARG",true);
			return this;
		}
		/**
		 * Returns the Builder's own Bundle object, so edits made through it and later Builder
		 * calls act on the same instance.
		 */
		public @NonNull Bundle getArgs(){
			return args;
		}

		public @NonNull WebViewFragment build()
		{
			// Each call creates a new fragment but attaches the same Bundle instance.
			WebViewFragment fragment = new WebViewFragment();
			fragment.setArguments(args);
			return fragment;
		}
	}
}
