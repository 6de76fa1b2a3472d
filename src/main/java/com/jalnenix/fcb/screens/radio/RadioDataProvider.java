/*
 * Turns the backend web radio state into the radio screen's list: one WebRadioCard while the radio
 * is online, otherwise an empty list. The last WebRadio received is kept in a field and emitted
 * ahead of each network request, so a known state is shown before the fresh one arrives. The field
 * is saved to and restored from the instance-state Bundle. The screen contract reads it through
 * getWebRadio.
 */
package com.jalnenix.fcb.screens.radio;

import android.os.Bundle;

import com.jalnenix.common.provider.ListBasedRequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.webradio.WebRadio;
import com.jalnenix.fcb.model.cards.webradio.WebRadioCard;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.services.FcbAudioServiceManager;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class RadioDataProvider extends ListBasedRequestingDataProvider<DelegateTypedItem> implements RadioScreenContract.DataProvider
{

    /**
     * Bundle key for the cached WebRadio in onSaveInstanceState and onRestoreInstanceState.
     */
    public static final String CACHED_RADIO = "RADIO_DATA_PROVIDER_CACHED_RADIO_ARG";

    private final FlavorDahoamRepository dahoamRepository;
    private final FcbAudioServiceManager fcbAudioServiceManager;

    /**
     * Null until the first response or a restore; it is written inside the map step of
     * requestItems.
     */
    private WebRadio webRadio;

    public RadioDataProvider(FlavorDahoamRepository dahoamRepository, FcbAudioServiceManager fcbAudioServiceManager)
    {
        this.dahoamRepository = dahoamRepository;
        this.fcbAudioServiceManager = fcbAudioServiceManager;
    }

    @Override
    protected Observable<List<DelegateTypedItem>> requestItems(int operation)
    {
        return dahoamRepository.getWebRadio()
                .toObservable()
                .startWith(webRadio)
                .filter(webRadio -> webRadio != null)
                .map(webRadio -> {
                    // Updates the cache as each value passes, so getWebRadio and the saved state
                    // hold the latest emitted radio.
                    this.webRadio = webRadio;
                    if (webRadio.getIsOnline())
                    {
                        WebRadioCard webRadioCard = new WebRadioCard();
                        // The card gets the repository and the audio service manager, since it has
                        // no other source for them.
                        webRadioCard.setupRepository(dahoamRepository, fcbAudioServiceManager);
                        return Collections.<DelegateTypedItem>singletonList(webRadioCard);
                    }
                    return Collections.emptyList();
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putParcelable(CACHED_RADIO, webRadio);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState)
    {
        // A fresh start passes null, which leaves the field unchanged.
        if (savedState != null)
        {
            webRadio = savedState.getParcelable(CACHED_RADIO);
        }
    }

    @Override
    public WebRadio getWebRadio()
    {
        return webRadio;
    }
}
