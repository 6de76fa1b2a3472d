/*
 * MVP contract for the radio tab. View and Presenter extend the generic content feed contract with
 * web-radio behaviour: loading an offline page, refreshing the web view, switching between the
 * offline page and a no-items message, and two error overloads. DataProvider lets other parts read
 * the last known WebRadio without knowing the concrete provider.
 */
package com.jalnenix.fcb.screens.radio;

import android.content.Context;
import android.os.Bundle;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.webradio.WebRadio;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import rx.functions.Action0;

public interface RadioScreenContract
{
    interface View extends ContentFeedScreenContract.View
    {

        /**
         * Shows the page at the given URL inside the screen.
         */
        void loadWebRadioOffline(String webRadioOfflineUrl);

        void refreshWebView();

        void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider);

        /**
         * Two overloads take the message either as a resource id or as a ready-made string, each
         * with an action to run on retry.
         */
        void showError(int messageRes, Action0 actionOnRetry);

        void showError(String messageRes, Action0 actionOnRetry);

        void showLoading(boolean isLoading);

        void showNoItems();


        /**
         * Shows the offline web content in place of the no-items message; showNoItemsMessage does
         * the opposite.
         */
        void showWebRadioOffline();

        void showNoItemsMessage();
    }

    interface Presenter extends ContentFeedScreenContract.Presenter<View>
    {
        void onRadioClicked(Context context, ExtendedWebRadio radio);

        void initPresenter(Bundle savedInstanceState);

        void initView(View view, Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onShowRadioTab();

        void onShowNoItems();

        void onRefresh();

        void release();

        void trackDradaTecTvWebradio(String localizationValue);
    }

    interface DataProvider
    {
        /**
         * Returns the last WebRadio the provider holds, which may be null.
         */
        WebRadio getWebRadio();
    }
}
