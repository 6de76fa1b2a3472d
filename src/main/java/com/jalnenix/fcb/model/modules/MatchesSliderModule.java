/*
 * Marks a list item as the matches slider, with its view type fixed by getDelegateViewType and a
 * nullable SaveStateDataProvider held in one field that both the constructor and setDataProvider
 * write. Parcelling keeps only the item's class: writeToParcel writes nothing and CREATOR rebuilds
 * the item with a null provider, so a restored item has no provider until setDataProvider is
 * called.
 */
package com.jalnenix.fcb.model.modules;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.SaveStateDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.MatchesSliderDataProvider;
import com.jalnenix.fcb.model.DataProviderDelegateItem;
import com.jalnenix.fcb.model.DelegateViewType;

public class MatchesSliderModule implements DataProviderDelegateItem
{
    public static final Parcelable.Creator<MatchesSliderModule> CREATOR = new Parcelable.Creator<MatchesSliderModule>()
    {
        @Override
        public MatchesSliderModule createFromParcel(Parcel source)
        {
            // Passing null matches the empty writeToParcel, since the parcel holds no state to
            // read back.
            return new MatchesSliderModule(null);
        }

        @Override
        public MatchesSliderModule[] newArray(int size)
        {
            return new MatchesSliderModule[size];
        }
    };

    /**
     * The same MatchesSliderDataProvider annotation marks this field, the constructor parameter
     * and the setter parameter.
     */
    @MatchesSliderDataProvider
    @Nullable
    private SaveStateDataProvider dataProvider;

    public MatchesSliderModule(@MatchesSliderDataProvider @Nullable SaveStateDataProvider provider)
    {
        this.dataProvider = provider;
    }

    @Override
    public void setDataProvider(@Nullable @MatchesSliderDataProvider SaveStateDataProvider dataProvider)
    {
        this.dataProvider = dataProvider;
    }

    @Nullable
    @Override
    public SaveStateDataProvider getDataProvider()
    {
        return dataProvider;
    }

    /**
     * Returns null on every call, so this item supplies no cache key of its own.
     */
    @Nullable
    @Override
    public String getCacheKey()
    {
        return null;
    }

    @NonNull
    @Override
    public DelegateViewType getDelegateViewType()
    {
        return DelegateViewType.SLIDER_MATCHES;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }
}
