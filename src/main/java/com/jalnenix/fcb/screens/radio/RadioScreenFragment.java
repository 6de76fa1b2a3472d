/*
 * Fragment for the radio tab, showing a card list with one web radio card and clicks passed to the
 * presenter. Its no-items layout holds a container for a nested WebViewFragment and a message
 * view. showWebRadioOffline and showNoItemsMessage switch between these two. They also link or
 * unlink the holder's references to the nested web view and its scroll container, which
 * refreshWebView and the scroll listener use. onResume registers a scroll listener that allows
 * pull-to-refresh only at the top of the web content, and onStop removes it. The presenter hears
 * about each resume and each time no items are shown.
 */
package com.jalnenix.fcb.screens.radio;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.fragment.BackPressable;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.web.WebViewFragment;

public class RadioScreenFragment extends BaseFeedTabFragment<RadioScreenFragment.ViewHolder, RadioScreenContract.View, RadioScreenContract.Presenter>
        implements RadioScreenContract.View, BackPressable
{
    /**
     * Kept so that the same listener instance can be removed later; ViewTreeObserver removes only
     * the exact object that was added.
     */
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    @Override
    protected ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState)
    {
        return new ViewHolder(rootView);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        getPresenter().onShowRadioTab();
        if (getViewHolder() != null && getViewHolder().refreshLayout != null)
        {
            // Removes a listener left from an earlier resume, so listeners do not pile up on the
            // observer.
            if (onScrollChangedListener != null)
            {
                getViewHolder().refreshLayout.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
            }
            // pull-to-refresh is enabled only while the web content is scrolled to the top
            getViewHolder().refreshLayout.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener = () -> {
                // The listener can fire before updateWebViewLink has run or after
                // removeWebViewLink, when the scroll container is null.
                if (getViewHolder() == null || getViewHolder().refreshLayout == null || getViewHolder().webviewScrollContainer == null)
                {
                    return;
                }

                // For example, a scrollY of 0 enables refresh and a scrollY of 120 disables it.
                getViewHolder().refreshLayout.setEnabled(getViewHolder().webviewScrollContainer.getScrollY() == 0);
            });
        }
        // The tracking label is the localized web radio name.
        getPresenter().trackDradaTecTvWebradio(localization.getValue(R.string.fcb_web_radio_key));
    }

    @Override
    public void onStop()
    {
        if (getViewHolder() != null && getViewHolder().refreshLayout != null)
        {
            getViewHolder().refreshLayout.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
            onScrollChangedListener = null;
        }
        // The listener is removed before the base class stops, while the view holder is still
        // reachable.
        super.onStop();
    }

    @Override
    public void showNoItems()
    {
        super.showNoItems();
        // The base class shows the no-items layout first, then the presenter decides what goes
        // inside it.
        getPresenter().onShowNoItems();
    }

    @Override
    protected int getNoItemsIndicatorRes()
    {
        // This layout holds both webContainer and the message view, so the holder can find them in
        // the root view.
        return R.layout.part_web_radio_offline_container;
    }

    @Override
    protected void inject()
    {
        getFcbActivity().getActivityComponent().inject(this);
    }

    @Override
    public void loadWebRadioOffline(String webRadioOfflineUrl)
    {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Pops every back-stack entry down to and including the last one named after
        // WebViewFragment, so repeated loads do not stack copies.
        childFragmentManager.popBackStack(WebViewFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Adds the transaction under the same name, so the next call can pop it.
        childFragmentManager.beginTransaction()
                .replace(R.id.web_radio_offline_web_container, new WebViewFragment.Builder(webRadioOfflineUrl)
                        .hideToolbar(true)
                        .setIsTab(true)
                        .enableSwipeToRefresh(false)
                        .build())
                .addToBackStack(WebViewFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void showWebRadioOffline()
    {
        if (getViewHolder() != null && getViewHolder().webContainer != null)
        {
            getViewHolder().webContainer.setVisibility(View.VISIBLE);
        }
        if (getViewHolder() != null && getViewHolder().noItemsMessageView != null)
        {
            getViewHolder().noItemsMessageView.setVisibility(View.GONE);
        }
        // Looks up the web view references again now that the container is visible.
        getViewHolder().updateWebViewLink();
    }

    @Override
    public void showNoItemsMessage()
    {
        if (getViewHolder() != null && getViewHolder().webContainer != null)
        {
            getViewHolder().webContainer.setVisibility(View.GONE);
        }
        if (getViewHolder() != null && getViewHolder().noItemsMessageView != null)
        {
            getViewHolder().noItemsMessageView.setVisibility(View.VISIBLE);
        }
        // Clearing the references makes refreshWebView and the scroll listener do nothing while
        // the container is hidden.
        getViewHolder().removeWebViewLink();
    }

    @Override
    public void refreshWebView()
    {
        if (getViewHolder() != null)
        {
            WebView webView = getViewHolder().webView;
            if (webView != null)
            {
                // Does nothing unless updateWebViewLink has found a web view.
                webView.reload();
            }
        }
    }

    /**
     * Adds references to the web container, the message view and the nested web view to the feed
     * holder.
     */
    class ViewHolder extends BaseFeedTabFragment.ViewHolder
    {

        /**
         * These two are null until updateWebViewLink runs and again after removeWebViewLink.
         */
        private WebView webView;
        private View webviewScrollContainer;

        private View noItemsMessageView;
        private View webContainer;

        protected ViewHolder(View view)
        {
            super(view);
            noItemsMessageView = view.findViewById(R.id.base_no_items_indicator);
            // These lookups give null if the layout lacks the id, which is why the callers check
            // them for null.
            webContainer = view.findViewById(R.id.web_radio_offline_web_container);
        }

        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter()
        {
            // The adapter has only the web radio card delegate, and it passes the clicked radio
            // and the context to the presenter.
            return CardsAdapter.builder()
                    .withDelegate(new WebRadioCardDelegate((h, v) -> getPresenter().onRadioClicked(getContext(), h), localization))
                    .build();
        }

        void updateWebViewLink()
        {
            if (webContainer != null)
            {
                // findViewById searches the container's whole view tree, so it reaches the views
                // inside the nested WebViewFragment once that fragment's view is attached.
                webView = webContainer.findViewById(R.id.fragment_web_view);
                webviewScrollContainer = webContainer.findViewById(R.id.fragment_webview_scroll_container);
            }
        }

        void removeWebViewLink()
        {
            webView = null;
            webviewScrollContainer = null;
        }
    }
}
