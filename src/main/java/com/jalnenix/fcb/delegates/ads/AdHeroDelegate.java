/*
 * Hero advertisement card that reuses BaseAdDelegate's inflating and binding with its own layout.
 * It picks the 9x12 image on phones and the 16x9 image on tablets, according to the isTablet
 * boolean resource. It accepts only AdvertisementCards whose delegate view type is ADS_HERO.
 */
package com.jalnenix.fcb.delegates.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

public class AdHeroDelegate extends BaseAdDelegate {
    public AdHeroDelegate(@Nullable OnItemClickListener<AdvertisementItem> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected int getCardLayoutRes() {
        return R.layout.card_advertisement_hero;
    }

    @NonNull
    @Override
    protected Ratio getAdsImageRatio(@NonNull Context context) {
        // The value returned here decides which image variant getBannerImageUrl reads.
        if (!context.getResources().getBoolean(R.bool.isTablet))
            return Ratio.R_9x12;
        else
            return Ratio.R_16x9;
    }

    @Override
    public boolean suitFor(int position, @NonNull Object modelClass) {
        // The cast runs only after super has confirmed an AdvertisementCard, and it relies on that
        // type being a DelegateTypedItem.
        return super.suitFor(position, modelClass) && ((DelegateTypedItem) modelClass).getDelegateViewType() == DelegateViewType.ADS_HERO;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_advertisement_hero;
    }
}
