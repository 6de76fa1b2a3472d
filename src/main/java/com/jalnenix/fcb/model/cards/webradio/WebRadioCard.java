/*
 * Feed card for the web radio that, once setupRepository has supplied a repository and an audio
 * service manager, exposes a stream of the station joined with the live playback state.
 * getWebRadio combines the station from the repository with each audio service state change and
 * marks the station as playing or not. Only the ExtendedWebRadio field is written to a Parcel; the
 * repository and the manager are not, so a card restored from a Parcel must be set up again before
 * getWebRadio is called.
 */
package com.jalnenix.fcb.model.cards.webradio;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.repositories.DahoamRepository;
import com.jalnenix.fcb.services.FcbAudioServiceManager;
import com.jalnenix.reuse.services.audio.AudioServiceState;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebRadioCard implements DelegateTypedItem {

    @Override
    public DelegateViewType getDelegateViewType() {
        return DelegateViewType.WEB_RADIO_CARD;
    }

    private ExtendedWebRadio webRadio;

    private DahoamRepository dahoamRepository;
    private FcbAudioServiceManager fcbAudioServiceManager;

    public static final Parcelable.Creator<WebRadioCard> CREATOR = new Parcelable.Creator<WebRadioCard>() {
        public WebRadioCard createFromParcel(Parcel source) {
            return new WebRadioCard(source);
        }

        public WebRadioCard[] newArray(int size) {
            return new WebRadioCard[size];
        }
    };

    public WebRadioCard() {
    }

    protected WebRadioCard(Parcel in) {
        this.webRadio = in.readParcelable(ExtendedWebRadio.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Throws IllegalStateException unless setupRepository has set both collaborators to non-null
     * values. combineLatest emits nothing until the repository's single and the state stream have
     * each produced a value, and it then emits again on every new state.
     */
    public Observable<ExtendedWebRadio> getWebRadio() {
        if (dahoamRepository == null || fcbAudioServiceManager == null) {
            throw new IllegalStateException("Web radio card wasn't setup");
        } else {
            // Playing means the state is neither STOPPED nor PAUSED and the state's radio equals
            // this station; for example, a PAUSED state for the same station gives false.
            return Observable.combineLatest(dahoamRepository.getWebRadio().toObservable(),
                    fcbAudioServiceManager.observeState(),
                    (webRadio, state) ->
                            ExtendedWebRadio.create(webRadio,
                                    state.getState() != AudioServiceState.STOPPED
                                            && state.getState() != AudioServiceState.PAUSED
                                            && webRadio.equals(state.getRadio())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public void setupRepository(DahoamRepository dahoamRepository,
                                FcbAudioServiceManager fcbAudioServiceManager) {
        this.dahoamRepository = dahoamRepository;
        this.fcbAudioServiceManager = fcbAudioServiceManager;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.webRadio, flags);
    }
}
