/*
 * Slider module for related videos that carries only a SaveStateDataProvider and reports the
 * SLIDER_RELATED_VIDEOS view type. Nothing is written to a Parcel, so a module read back through
 * CREATOR starts with a null provider until setDataProvider is called.
 */
package com.jalnenix.fcb.model.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.common.provider.SaveStateDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.CardsSliderDataProvider;
import com.jalnenix.fcb.model.DataProviderHolder;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

public class RelatedVideosSliderModule implements DelegateTypedItem, DataProviderHolder, Parcelable {

    /**
     * May be null, as it is after unparceling, so callers of getDataProvider must allow for that.
     */
    private SaveStateDataProvider dataProvider;

    public RelatedVideosSliderModule(@CardsSliderDataProvider SaveStateDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public SaveStateDataProvider getDataProvider() {
        return dataProvider;
    }

    @Override
    public void setDataProvider(@CardsSliderDataProvider SaveStateDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public DelegateViewType getDelegateViewType() {
        return DelegateViewType.SLIDER_RELATED_VIDEOS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<RelatedVideosSliderModule> CREATOR = new Parcelable.Creator<RelatedVideosSliderModule>() {
        public RelatedVideosSliderModule createFromParcel(Parcel source) {
            // No data was written, so the module is rebuilt empty and the provider has to be
            // supplied afterwards.
            return new RelatedVideosSliderModule(null);
        }

        public RelatedVideosSliderModule[] newArray(int size) {
            return new RelatedVideosSliderModule[size];
        }
    };

    @Override
    public String getCacheKey() {
        // Always null, because the module keeps no cache key.
        return null;
    }
}
