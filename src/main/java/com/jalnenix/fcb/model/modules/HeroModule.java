/*
 * Represents the hero module as a list item whose content comes from an attached data provider
 * rather than from its own fields. Its view type is fixed to HERO_MODULE and it has no cache key.
 * Parceling writes nothing, and recreating from a parcel yields a module with a null provider,
 * which must be set again through setDataProvider.
 */
package com.jalnenix.fcb.model.modules;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.SaveStateDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.HeroCardsDataProvider;
import com.jalnenix.fcb.model.DataProviderDelegateItem;
import com.jalnenix.fcb.model.DelegateViewType;

public class HeroModule implements DataProviderDelegateItem {

    @HeroCardsDataProvider
    @Nullable
    protected SaveStateDataProvider dataProvider;
    protected long id;

    public HeroModule(@HeroCardsDataProvider @Nullable SaveStateDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        // Every instance gets the same fixed id, so equals treats any two HeroModule objects as
        // equal and all of them share one hash code.
        id = 86238742;
    }

    @HeroCardsDataProvider
    @Nullable
    @Override
    public SaveStateDataProvider getDataProvider() {
        return dataProvider;
    }

    @Override
    public void setDataProvider(@HeroCardsDataProvider @Nullable SaveStateDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Nullable
    @Override
    public String getCacheKey() {
        return null;
    }

    @NonNull
    @Override
    public DelegateViewType getDelegateViewType() {
        return DelegateViewType.HERO_MODULE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<HeroModule> CREATOR = new Parcelable.Creator<HeroModule>() {
        @Override
        public HeroModule createFromParcel(Parcel in) {
            return new HeroModule(null);
        }

        @Override
        public HeroModule[] newArray(int size) {
            return new HeroModule[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if(o instanceof HeroModule) {
            HeroModule that = (HeroModule)o;
            return id == that.id;
        } else {
            // For a non-HeroModule argument this falls back to Object identity, which is always
            // false here because this object is a HeroModule.
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves, then adds 35.
        return 35 + (int) (id ^ (id >>> 32));
    }
}
